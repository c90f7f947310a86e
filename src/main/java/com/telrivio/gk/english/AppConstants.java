/*
 * Holds the table text sizes and two helpers that the table screens share: a connectivity check
 * that decides whether an ad is loaded, and a builder for a plain ad request.
 */
package com.telrivio.gk.english;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;

public class AppConstants {

    /**
     * Passed to TextView.setTextSize, so both values are in scaled pixels.
     */
    public static final int TABLE_HEADER_SIZE = 20;
    public static final int TABLE_TEXT_SIZE = 18;

    /**
     * Returns true when any network reported by the system is in the CONNECTED state. A null
     * service, a null or empty array, or any exception leaves the result false.
     */
    public static boolean IsNetConnected(Context context) {
        boolean NetworkAvailable = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    boolean connected = false;
                    for (int i = 0; i < netInfo.length; i++) {
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                            connected = true;
                    }
                    NetworkAvailable = connected;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NetworkAvailable;
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
