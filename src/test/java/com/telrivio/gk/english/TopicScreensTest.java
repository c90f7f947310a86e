/*
 * Drives the app through Phone: it launches the topic list, taps a row, and compares what the
 * opened screen shows with the bundled assets, read directly. Table screens are checked against
 * the "Info" array of their JSON file, one column per key. The symbols screen is checked by the
 * URL its WebView loaded. The ad banner is checked with and without a network, which is switched
 * off through the ConnectivityManager shadow.
 */
package com.telrivio.gk.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * The WebView reports its page in this URL form, so everyEnd strips this prefix to get the
     * asset name back.
     */
    private static final String ASSETS = "file:///android_asset/";

    @Test
    public void tableScreensShowHeadingsThenTheAssetsRows() throws Exception {
        // Position 13 is neither 1 nor 25 or more, so it opens the two-column screen: the title
        // line, the heading row, then col1 and col2 of each asset row.
        List<String> shown = Phone.shows(Phone.tap(Phone.launch(), 13));
        List<String> expected = new ArrayList<String>(Arrays.asList(
                "Number of Players in Sports", "Sports | Number of Players"));
        expected.addAll(assetRows("cat_14_no_of_players_in_sports.json", 2));
        assertEquals(expected, shown);

        // Position 28 is 25 or more, so the three-column screen is expected, with col3 in every
        // row.
        shown = Phone.shows(Phone.tap(Phone.launch(), 28));
        expected = new ArrayList<String>(Arrays.asList(
                "Religions of India", "RELIGION | PLACE OF WORSHIP | RELIGIOUS BOOKS"));
        expected.addAll(assetRows("cat_29_some_religions_of_india.json", 3));
        assertEquals(expected, shown);
    }

    @Test
    public void symbolsScreenLoadsItsPage() throws Exception {
        List<String> shown = Phone.shows(Phone.tap(Phone.launch(), 1));
        // The symbols screen has no list and no table title, so its only line is the loaded URL.
        assertEquals(Arrays.asList(ASSETS + "cat_2_india_symbols.html"), shown);
        assertTrue(read("cat_2_india_symbols.html").contains("National Symbols of India"));
    }

    @Test
    public void positionWithoutAFileLeavesOnlyTheTitle() {
        // Position 1 reaches this screen only by a direct start here, since the list sends it to
        // the symbols page; the table stays empty and only the title shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnglishTableActivity.class)
                .putExtra("title", "National Symbols of India").putExtra("position", 1);
        Activity screen = Robolectric.buildActivity(EnglishTableActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("National Symbols of India"), Phone.shows(screen));
    }

    @Test
    public void everyTopicOpensAnAssetThatParses() throws Exception {
        // 36 is the number of topic rows the list shows.
        for (int position = 0; position < 36; position++) {
            List<String> shown = Phone.shows(Phone.tap(Phone.launch(), position));
            if (position == 1) {
                // read throws if the asset is missing, which is the whole check for the symbols
                // page.
                read(shown.get(0).substring(ASSETS.length()));
            } else {
                // More than two lines means the title, the heading row and at least one data row.
                assertTrue("position " + position, shown.size() > 2);
            }
        }
    }

    @Test
    public void adBannerShowsOnlyWhenConnected() throws Exception {
        // One position for each screen kind: two-column, symbols, three-column.
        int[] positions = {0, 1, 25};
        for (int position : positions) {
            View ad = adOf(Phone.tap(Phone.launch(), position));
            assertEquals(View.VISIBLE, ad.getVisibility());
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screens hide the banner and show a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int position : positions) {
            // Clears earlier toasts so the text checked below comes from this launch.
            ShadowToast.reset();
            View ad = adOf(Phone.tap(Phone.launch(), position));
            assertEquals(View.INVISIBLE, ad.getVisibility());
            assertEquals("Connect internet", ShadowToast.getTextOfLatestToast());
        }
    }

    private static View adOf(Activity screen) {
        View ad = screen.findViewById(R.id.adViewTableScreen);
        // The table screens and the symbols screen give their banner different ids, so the second
        // is tried when the first is absent.
        return ad != null ? ad : screen.findViewById(R.id.detailAdView9999);
    }

    private static List<String> assetRows(String file, int columns) throws Exception {
        // Each element of "Info" holds keys col1 to colN; joining them with " | " matches the form
        // Phone.cells gives a shown row.
        JSONArray info = new JSONObject(read(file)).getJSONArray("Info");
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < info.length(); i++) {
            List<String> cells = new ArrayList<String>();
            for (int c = 1; c <= columns; c++) {
                cells.add(info.getJSONObject(i).getString("col" + c));
            }
            rows.add(String.join(" | ", cells));
        }
        return rows;
    }

    private static String read(String file) throws Exception {
        Scanner scanner = new Scanner(RuntimeEnvironment.getApplication().getAssets().open(file), "UTF-8");
        // The "\\A" delimiter matches only at the input's start, so next() returns the whole asset
        // as one token.
        return scanner.useDelimiter("\\A").next();
    }
}
