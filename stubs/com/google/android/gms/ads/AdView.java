/*
 * Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves. A plain,
 * empty View that layouts can inflate: it shows no ad and makes no network call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
