package com.telrivio.gk.english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone's part, run by Robolectric: `mvn -q test -Dtest=Phone [-Dposition=N]` starts the
 * launcher activity, taps row N if given, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void run() throws Exception {
        Activity screen = launch();
        String position = System.getProperty("position");
        if (position != null) {
            screen = tap(screen, Integer.parseInt(position));
        }
        for (String line : shows(screen)) {
            System.out.println(line);
        }
    }

    /** Starts the activity that the manifest gives the launcher. */
    static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        return start(intent);
    }

    /** Taps row N of the topic list and starts the activity that the tap asked for. */
    static Activity tap(Activity topics, int position) throws Exception {
        ListView list = (ListView) topics.findViewById(R.id.listTopics);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return start(shadowOf(topics).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list's rows, the WebView's URL, or the title and each table row's cells. */
    static List<String> shows(Activity screen) {
        List<String> lines = new ArrayList<String>();
        ListView list = (ListView) screen.findViewById(R.id.listTopics);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            lines.add(cells((ViewGroup) list.getAdapter().getView(i, null, list)));
        }
        WebView webview = (WebView) screen.findViewById(R.id.webview);
        if (webview != null) {
            lines.add(shadowOf(webview).getLastLoadedUrl());
        }
        TextView title = (TextView) screen.findViewById(R.id.txtTableTitle);
        if (title != null) {
            lines.add(title.getText().toString());
            TableLayout table = (TableLayout) screen.findViewById(R.id.maintable);
            for (int i = 0; i < table.getChildCount(); i++) {
                lines.add(cells((ViewGroup) ((ViewGroup) table.getChildAt(i)).getChildAt(0)));
            }
        }
        return lines;
    }

    /** The texts of a row's TextViews, joined by " | ". */
    static String cells(ViewGroup row) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return String.join(" | ", texts);
    }
}
