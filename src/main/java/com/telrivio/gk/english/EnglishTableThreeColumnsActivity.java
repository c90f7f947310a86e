/*
 * Shows a three-column reference table from a bundled JSON asset, using the same screen layout as
 * the two-column table. onCreate loads a banner ad only when a network is connected, reads the
 * title and position extras, and picks the asset file by position; that lookup also sets three
 * header strings. Rows parsed from the file become TableModel objects. A header row and then one
 * row per entry are added to the TableLayout, with alternating backgrounds. The ad follows pause,
 * resume and destroy, and Back opens TopicsActivity and finishes this screen.
 */
package com.telrivio.gk.english;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnglishTableThreeColumnsActivity extends Activity {

	private TableLayout tl;
	private TableRow tr;
	/**
	 * Assigned only inside getFileNameByPosition, so they are null until the asset lookup runs.
	 */
	private String header1, header2, header3;
	private AdView mAdView;
	private int position;
	private TextView txtTitle;
	/**
	 * Rows in file order; addData renders them by index.
	 */
	private final ArrayList<TableModel> tableModelArrayList = new ArrayList<TableModel>();
	private String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.english_activity_table);
		mAdView = (AdView) findViewById(R.id.adViewTableScreen);
		// Hidden at first; made visible and loaded only when IsNetConnected reports a connected
		// network.
		mAdView.setVisibility(View.INVISIBLE);

		if (AppConstants.IsNetConnected(EnglishTableThreeColumnsActivity.this)) {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.loadAd(AppConstants.buildAdRequest());
		} else {
			mAdView.setVisibility(View.INVISIBLE);
			Toast.makeText(this, "Connect internet", Toast.LENGTH_LONG).show();
		}

		// Needs "title" and "position" extras. A missing position reads as 0, which matches no
		// branch in getFileNameByPosition and gives an empty file name.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		position = bundle.getInt("position");

		txtTitle = (TextView) findViewById(R.id.txtTableTitle);
		txtTitle.setText(title);

		// A null or empty result skips parsing, leaving just the title and the ad.
		String jsonData = loadJSONFromAsset();
		if (!TextUtils.isEmpty(jsonData)) {
			parsingJsonData(jsonData);
		}
	}

	/**
	 * Opens the asset named by getFileNameByPosition, reads available() bytes into a buffer and
	 * decodes them as UTF-8; an IOException returns null.
	 */
	private String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open(getFileNameByPosition(position));
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

	/**
	 * The parameter shadows the field of the same name, so the mapping depends only on the value
	 * passed in. Positions 25 to 35 each set a file name and three headers; for example, 30 gives
	 * cat_30_si_base_quantities_units.json with Base quantities, Units and Symbol. Any other value
	 * returns the empty string and leaves the headers as they were.
	 */
	private String getFileNameByPosition(int position) {
		String data = "";
		if (position == 25) {
			data = "cat_26_famous_sports_india.json";
			header1 = "Stadium";
			header2 = "Sports";
			header3 = "Place";

		} else if (position == 26) {
			data = "cat_27_famous_sports_world.json";
			header1 = "Stadium";
			header2 = "Sports";
			header3 = "Place";
		} else if (position == 27) {
			data = "cat_27_27_national_highways.json";
			header1 = "National Highway";
			header2 = "Route";
			header3 = "Distance";
		} else if (position == 28) {
			data = "cat_29_some_religions_of_india.json";
			header1 = "RELIGION";
			header2 = "PLACE OF WORSHIP";
			header3 = "RELIGIOUS BOOKS";
		} else if (position == 29) {
			data = "cat_28_important_session_of_congress.json";
			header1 = "Year";
			header2 = "Presidents";
			header3 = "Venue";
		} else if (position == 30) {
			data = "cat_30_si_base_quantities_units.json";
			header1 = "Base quantities";
			header2 = "Units";
			header3 = "Symbol";
		} else if (position == 31) {
			data = "cat_31_vitamins.json";
			header1 = "Nutrient";
			header2 = "Function";
			header3 = "Sources";
		} else if (position == 32) {
			data = "cat_32_bloodgroups.json";
			header1 = "Blood Type";
			header2 = "Donate Blood To";
			header3 = "Receive Blood From";
		} else if (position == 33) {
			data = "cat_33_planets.json";
			header1 = "Name of Planet ";
			header2 = "Importance";
			header3 = "Average Distance from Sun";
		} else if (position == 34) {
			data = "cat_34_famous_persons_titles_tombs.json";
			header1 = "Names of Indian Leaders";
			header2 = "Titles or Positions Hold";
			header3 = "Names of Cremation Ground / Memorial Names";
		} else if (position == 35) {
			data = "cat_35_riversinindia.json";
			// The embedded newline splits this header over two lines within its cell.
			header1 = "Name/\nLength (km)";
			header2 = "Origin From";
			header3 = "Fall into";
		}
		return data;
	}

	/**
	 * Each element of the "Info" array must have string fields col1, col2 and col3. A missing key
	 * throws JSONException, which is caught, and then no table is built.
	 */
	private void parsingJsonData(String jsonData) {
		try {
			JSONObject jsonObj = new JSONObject(jsonData);
			JSONArray jsonArray = jsonObj.getJSONArray("Info");
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject mainobj = jsonArray.getJSONObject(i);
					TableModel tableListModel = new TableModel(
							mainobj.getString("col1"),
							mainobj.getString("col2"), mainobj
									.getString("col3"));
					tableModelArrayList.add(tableListModel);
				}
			}
			// tl is looked up before addHeaders and addData because both add rows to it; adding
			// the header first keeps it on top.
			tl = (TableLayout) findViewById(R.id.maintable);
			addHeaders();
			addData();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a header row of three bold cells separated by two thin black dividers. The weights 33
	 * + 0.5 + 33 + 0.5 + 33 total 100, matching the weight sum, so each column gets 33 percent of
	 * the width.
	 */
	public void addHeaders() {

		tr = new TableRow(this);
		tr.setGravity(Gravity.CENTER_HORIZONTAL);
		tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setBackgroundResource(R.drawable.bg_white_background);
		linearLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setWeightSum(100);

		TextView prodTV = new TextView(this);
		prodTV.setText(header1);
		prodTV.setGravity(Gravity.CENTER);
		prodTV.setTextColor(Color.BLACK);
		prodTV.setTextSize(AppConstants.TABLE_HEADER_SIZE);
		prodTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 33f);
		prodTV.setLayoutParams(lp);
		prodTV.setPadding(20, 20, 20, 20);
		linearLayout.addView(prodTV);

		final View divider1 = new View(this);
		divider1.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				0.5f));
		divider1.setBackgroundColor(Color.BLACK);
		linearLayout.addView(divider1);

		TextView locTV = new TextView(this);
		locTV.setText(header2);
		locTV.setTextSize(AppConstants.TABLE_HEADER_SIZE);
		locTV.setGravity(Gravity.CENTER);
		locTV.setTextColor(Color.BLACK);
		// TableRow.LayoutParams extends LinearLayout.LayoutParams, so the weight still applies
		// inside the LinearLayout.
		locTV.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				33f));
		locTV.setPadding(20, 20, 20, 20);
		locTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		linearLayout.addView(locTV);

		final View divider2 = new View(this);
		divider2.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				0.5f));
		divider2.setBackgroundColor(Color.BLACK);
		linearLayout.addView(divider2);

		TextView locTV2 = new TextView(this);
		locTV2.setText(header3);
		locTV2.setTextSize(AppConstants.TABLE_HEADER_SIZE);
		locTV2.setGravity(Gravity.CENTER);
		locTV2.setTextColor(Color.BLACK);
		locTV2.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				33f));
		locTV2.setPadding(20, 20, 20, 20);
		locTV2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		linearLayout.addView(locTV2);

		tr.addView(linearLayout);
		tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Adds one row per TableModel with the header's 33/0.5/33/0.5/33 weights so that cells align
	 * under their titles. An empty list leaves only the header.
	 */
	public void addData() {

		for (int i = 0; i < tableModelArrayList.size(); i++) {

			tr = new TableRow(this);
			tr.setGravity(Gravity.CENTER_HORIZONTAL);
			tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT));

			LinearLayout linearLayout = new LinearLayout(this);
			linearLayout.setLayoutParams(new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);

			linearLayout.setGravity(Gravity.CENTER);
			linearLayout.setWeightSum(100);

			// Even indexes get the white drawable and odd ones the gray: i = 0 is white, i = 1
			// gray, i = 2 white.
			if (i % 2 == 0) {
				linearLayout
						.setBackgroundResource(R.drawable.bg_white_background);
			} else {
				linearLayout.setBackgroundResource(R.drawable.bg_gray_background);
			}

			// The cells are local to each iteration; all three centre their text and use the data
			// text size.
			TextView company = new TextView(this);
			company.setText(tableModelArrayList.get(i).getCol1());
			company.setGravity(Gravity.CENTER);
			company.setTextSize(AppConstants.TABLE_TEXT_SIZE);
			company.setTextColor(Color.BLACK);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,
					33f);
			company.setLayoutParams(lp);
			company.setPadding(5, 5, 5, 5);
			linearLayout.addView(company);

			View divider = new View(this);
			divider.setLayoutParams(new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 0.5f));
			divider.setBackgroundColor(Color.BLACK);
			linearLayout.addView(divider);

			TextView value = new TextView(this);
			value.setText(tableModelArrayList.get(i).getCol2());
			value.setGravity(Gravity.CENTER);
			value.setTextSize(AppConstants.TABLE_TEXT_SIZE);
			value.setTextColor(Color.BLACK);
			lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 33f);
			value.setLayoutParams(lp);
			value.setPadding(5, 5, 5, 5);
			linearLayout.addView(value);

			View divider1 = new View(this);
			divider1.setLayoutParams(new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 0.5f));
			divider1.setBackgroundColor(Color.BLACK);
			linearLayout.addView(divider1);

			TextView value1 = new TextView(this);
			value1.setText(tableModelArrayList.get(i).getCol3());
			value1.setGravity(Gravity.CENTER);
			value1.setTextSize(AppConstants.TABLE_TEXT_SIZE);
			value1.setTextColor(Color.BLACK);
			value1.setLayoutParams(new LayoutParams(0,
					LayoutParams.WRAP_CONTENT, 33f));
			value1.setPadding(5, 5, 5, 5);
			linearLayout.addView(value1);

			tr.addView(linearLayout);

			tl.addView(tr, new TableLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		}

	}

	/**
	 * The ad view is paused, resumed and destroyed with the activity, each call guarded against a
	 * null reference.
	 */
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (mAdView != null) {
			mAdView.resume();
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Back opens a new TopicsActivity and finishes this one instead of using the default back
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		Intent mDetails = new Intent(EnglishTableThreeColumnsActivity.this,
				TopicsActivity.class);
		startActivity(mDetails);
		finish();
	}

}
