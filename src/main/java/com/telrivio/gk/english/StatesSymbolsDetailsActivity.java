/*
 * Shows one HTML page bundled in the app's assets inside a WebView, chosen by the integer
 * "position" extra of the starting intent, with a banner ad that is loaded only when the device is
 * online. The ad view follows the activity's pause, resume and destroy calls. Pressing back opens
 * the topics screen and finishes this one.
 */
package com.telrivio.gk.english;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

public class StatesSymbolsDetailsActivity extends Activity {

	private AdView mAdView;


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statesymbolsdetails);


		mAdView = (AdView) findViewById(R.id.detailAdView9999);

		// Kept hidden until connectivity is confirmed, so no empty ad slot shows offline.
		mAdView.setVisibility(View.INVISIBLE);

		if (AppConstants.IsNetConnected(StatesSymbolsDetailsActivity.this)) {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.buildAdRequest());
		} else {
			mAdView.setVisibility(View.INVISIBLE);
			Toast.makeText(StatesSymbolsDetailsActivity.this, "Connect internet", Toast.LENGTH_LONG).show();
		}

		Bundle extras = getIntent().getExtras();
		// getInt gives 0 when the key is absent, and only position 1 maps to a page.
		int linkPositionToLoad = extras.getInt("position");
		
		try{
			// Get the webview
			WebView webview = (WebView) findViewById(R.id.webview);
			webview.getSettings().setJavaScriptEnabled(true);
		    webview.setLongClickable(false);
		    webview.setOnLongClickListener(new View.OnLongClickListener(){

		        @Override
		        public boolean onLongClick(View v) {
		            // Returning true consumes the long press, so the WebView's text selection menu
		            // does not open.
		            return true;
		        }

		    });
			String fileName = getFileNameByPosition(linkPositionToLoad);
			
			try {
				String urls = "file:///android_asset/" + fileName;
				webview.loadUrl(urls);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}


	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
	
		// A new topics screen is started and this activity is finished, rather than returning to
		// whatever screen came before.
		Intent detailIntent = new Intent(StatesSymbolsDetailsActivity.this, TopicsActivity.class);
		
		this.startActivity(detailIntent);
		this.finish();
	}
	
	/**
	 * Position 1 gives the India symbols page; any other position returns null.
	 */
	private String getFileNameByPosition(int position){
		String fileName = null;
		switch (position) {
		case 1: {
			fileName = "cat_2_india_symbols.html";
			break;
		}
		
		}
		return fileName;
	}

}
