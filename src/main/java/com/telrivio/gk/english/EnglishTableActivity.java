/*
 * Shows one two-column reference table read from a bundled JSON asset. onCreate loads a banner ad
 * only when a network is connected, reads the title and position extras, then picks the asset file
 * by position; that lookup also sets the two header strings. The JSON text becomes a list of
 * TableModel rows. A bold header row and then one row per entry are added to the TableLayout, with
 * alternating backgrounds. The ad view follows the activity's pause, resume and destroy, and Back
 * opens TopicsActivity and finishes this screen.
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

public class EnglishTableActivity extends Activity {
    private TextView txtTitle;
    /**
     * header1 and header2 are assigned only in getFileNameByPosition, so they stay null until the
     * asset lookup has run.
     */
    private String title, header1, header2;
    /**
     * Taken from the "position" extra; it selects both the asset file and the headers.
     */
    private int position;
    private AdView mAdView;
    /**
     * Parsed rows in file order; addData renders them by index, so list order is display order.
     */
    final ArrayList<TableModel> tableModelArrayList = new ArrayList<TableModel>();
    /**
     * companyTV and valueTV are replaced on each data row, so after addData they hold the last
     * row's cells.
     */
    private TextView companyTV;
    private TextView valueTV;
    private TableLayout tl;
    /**
     * Reused for every row: addHeaders and addData each assign a new TableRow here before adding
     * it to tl.
     */
    private TableRow tr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.english_activity_table);

        // Starts hidden so that no ad is requested unless IsNetConnected reports a connected
        // network; INVISIBLE still keeps the banner's layout space.
        mAdView = (AdView) findViewById(R.id.adViewTableScreen);
        mAdView.setVisibility(View.INVISIBLE);

        if (AppConstants.IsNetConnected(EnglishTableActivity.this)) {
            mAdView.setVisibility(View.VISIBLE);
            mAdView.loadAd(AppConstants.buildAdRequest());
        } else {
            // When offline the table still loads from the assets; only the ad is skipped and the
            // user is prompted to connect.
            mAdView.setVisibility(View.INVISIBLE);
            Toast.makeText(EnglishTableActivity.this, "Connect internet",
                    Toast.LENGTH_LONG).show();
        }

        // Expects "title" and "position" extras on the launching Intent; getInt returns 0 when
        // position is absent, which selects the first asset.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        position = bundle.getInt("position");

        txtTitle = (TextView) findViewById(R.id.txtTableTitle);
        txtTitle.setText(title);

        // A null or empty result means the asset could not be read, so parsing is skipped and only
        // the title and ad appear.
        String jsonData = loadJSONFromAsset();
        if (!TextUtils.isEmpty(jsonData)) {
            parsingJsonData(jsonData);
        }
    }

    /**
     * Opens the asset named by getFileNameByPosition, reads into a buffer sized by available() and
     * decodes it as UTF-8; any IOException, including a file that cannot be opened, returns null.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            // Calling getFileNameByPosition here is also what sets header1 and header2, which
            // addHeaders reads later.
            InputStream is = getAssets().open(getFileNameByPosition());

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
     * Maps position to an asset file name and two column headers in one chain. For example,
     * position 2 gives cat_3_national_days_india.json with headers DAYS and DATE. A position with
     * no branch returns the empty string and leaves the headers unchanged.
     */
    private String getFileNameByPosition() {
        String data = "";
        if (position == 0) {
            data = "cat_1_basic_info_india.json";
            header1 = "POINTS";
            header2 = "INFO";
        } else if (position == 2) {
            data = "cat_3_national_days_india.json";
            header1 = "DAYS";
            header2 = "DATE";
        } else if (position == 3) {
            data = "cat_4_some_largest_things_of_india.json";
            header1 = "LARGEST";
            header2 = "THINGS";
        } else if (position == 4) {
            data = "cat_5_some_highest_things_india.json";
            header1 = "HIGHEST OF INDIA";
            header2 = "THINGS";
        } else if (position == 5) {
            data = "cat_6_some_lonest_things_india.json";
            header1 = "LONGEST";
            header2 = "THINGS OF INDIA";
        } else if (position == 6) {
            data = "cat_7_some_events_happended_firsttime_india.json";
            header1 = "FIRST IN INDIA";
            header2 = "YEAR";
        } else if (position == 7) {
            data = "cat_8_some_indians_who_made_it_ffirst_time.json";
            header1 = "FIRST IN";
            header2 = "NAME";
        } else if (position == 8) {
            data = "cat_9_some_important_dates_of_indian_history.json";
            header1 = "YEAR";
            header2 = "EVENT";
        } else if (position == 9) {
            data = "cat_10_some_nick_names_of_india_cities.json";
            header1 = "NICK NAME";
            header2 = "CITY";
        } else if (position == 10) {
            data = "cat_11_some_nick_names_of__famous_indian_personalities.json";
            header1 = "NICK NAMES";
            header2 = "PERSONS";
        } else if (position == 11) {
            data = "cat_12_creamatorium_of_famous_persons.json";
            header1 = "Place";
            header2 = "Person";
        } else if (position == 12) {
            data = "cat_13_famous_nicknames_pf_eminent_persons.json";
            header1 = "Nickname";
            header2 = "Person";
        } else if (position == 13) {
            data = "cat_14_no_of_players_in_sports.json";
            header1 = "Sports";
            header2 = "Number of Players";
        } else if (position == 14) {
            data = "cat_15_sports.json";
            header1 = "Court/Campus/Field";
            header2 = "Games/Sports";
        } else if (position == 15) {
            data = "cat_16_books_by_indian_authors.json";
            header1 = "Book Name";
            header2 = "Author";
        } else if (position == 16) {
            data = "cat_17_news_papers_journals_founder_of_india.json";
            header1 = "Newspaper/Journal Name";
            header2 = "Founder";
        } else if (position == 17) {
            data = "cat_18_indian_states_on_international_boundaries.json";
            header1 = "Place";
            header2 = "Boundaries";
        } else if (position == 18) {
            data = "cat_19_abbreviations_interpretations.json";
            header1 = "Abbreviation";
            header2 = "Interpretations";
        } else if (position == 19) {
            data = "cat_20_various_tribal_dances_india.json";
            header1 = "Dance";
            header2 = "State";
        } else if (position == 20) {
            data = "cat_21_railwayzones.json";
            header1 = "Name of the Railway Zone";
            header2 = "Zonal Headquarter";
        } else if (position == 21) {
            data = "cat_22_largestinindia.json";
            header1 = "Biggest/Highest/Largest";
            header2 = "Name";
        } else if (position == 22) {
            data = "cat_23_inventions.json";
            header1 = "Invention";
            header2 = "Inventor";
        } else if (position == 23) {
            data = "cat_24_first_male_incidents.json";
            header1 = "Role";
            header2 = "Name";
        } else if (position == 24) {
            data = "cat_25_nicknamesofindiaplacess.json";
            header1 = "Nick Name";
            header2 = "Place";
        }
        return data;
    }

    /**
     * Expects a top-level object whose "Info" array holds objects with string fields col1 and
     * col2, and each one becomes a TableModel. For {"Info":[{"col1":"A","col2":"B"}]} one row is
     * added.
     */
    private void parsingJsonData(String jsonData) {
        try {
            JSONObject jsonObj = new JSONObject(jsonData);
            // getJSONArray and getString throw JSONException when a key is missing. That jumps to
            // the catch, so neither the header nor any data row is drawn.
            JSONArray jsonArray = jsonObj.getJSONArray("Info");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject mainobj = jsonArray.getJSONObject(i);
                    TableModel tableListModel = new TableModel(mainobj.getString("col1"), mainobj.getString("col2"));
                    tableModelArrayList.add(tableListModel);
                }
            }
            // tl must be assigned before addHeaders and addData, because both add rows to it. The
            // header goes in first so that it sits at the top.
            tl = (TableLayout) findViewById(R.id.maintable);
            addHeaders();
            addData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the header row as a horizontal LinearLayout with weight sum 100 that holds header1, a
     * thin black divider and header2. The weights 49.75 + 0.5 + 49.75 total 100, so each column
     * takes just under half the width and the divider takes the remaining half percent.
     */
    public void addHeaders() {

        /** Create a TableRow dynamically **/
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
        // A width of 0 with a weight makes the LinearLayout split the row by weight rather than by
        // text length.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 49.75f);
        prodTV.setLayoutParams(lp);
        prodTV.setPadding(20, 20, 20, 20);

        linearLayout.addView(prodTV);

        // The divider has no content; its 0.5 weight and black background draw it as a thin
        // separator between the columns.
        final View divider1 = new View(this);
        divider1.setLayoutParams(new LayoutParams(0,
                LayoutParams.WRAP_CONTENT, 0.5f));
        divider1.setBackgroundColor(Color.BLACK);
        linearLayout.addView(divider1);

        TextView locTV = new TextView(this);
        locTV.setText(header2);
        locTV.setGravity(Gravity.CENTER);
        locTV.setTextColor(Color.BLACK);
        locTV.setTextSize(AppConstants.TABLE_HEADER_SIZE);
        // TableRow.LayoutParams extends LinearLayout.LayoutParams, so it fits the lp variable and
        // still carries the weight.
        lp = new LayoutParams(0,LayoutParams.WRAP_CONTENT, 49.75f);
        locTV.setLayoutParams(lp);
        locTV.setPadding(20, 20, 20, 20);
        locTV.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        linearLayout.addView(locTV);

        tr.addView(linearLayout);
        tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT));

    }

    /**
     * Adds one row per parsed TableModel, in list order, using the header's 49.75/0.5/49.75
     * weights so that data cells line up under their titles. An empty list adds nothing below the
     * header.
     */
    public void addData() {
        for (int i = 0; i < tableModelArrayList.size(); i++) {

            tr = new TableRow(this);
            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setWeightSum(100);

            // Backgrounds alternate by index: i = 0, 2, 4 use the white drawable and i = 1, 3, 5
            // use the gray one, so the first data row shares the header's white background.
            if (i % 2 == 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_white_background);
            } else {
                linearLayout.setBackgroundResource(R.drawable.bg_gray_background);
            }

            companyTV = new TextView(this);
            companyTV.setGravity(Gravity.CENTER);
            companyTV.setText(tableModelArrayList.get(i).getCol1());
            companyTV.setTextColor(Color.BLACK);
            // setSingleLine(false) lets long cell text wrap inside its column instead of widening
            // the row.
            companyTV.setSingleLine(false);
            companyTV.setTextSize(AppConstants.TABLE_TEXT_SIZE);
            companyTV.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 49.75f);
            companyTV.setLayoutParams(lp);
            companyTV.setPadding(5, 5, 5, 5);
            linearLayout.addView(companyTV);

            View divider = new View(this);
            divider.setLayoutParams(new LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 0.5f));
            divider.setBackgroundColor(Color.BLACK);
            linearLayout.addView(divider);

            valueTV = new TextView(this);
            // This cell sets no gravity, so its text keeps the TextView default alignment, unlike
            // the centred first column.
            valueTV.setText(tableModelArrayList.get(i).getCol2());
            valueTV.setTextColor(Color.BLACK);
            valueTV.setSingleLine(false);
            valueTV.setTextSize(AppConstants.TABLE_TEXT_SIZE);
            lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 49.75f);
            valueTV.setLayoutParams(lp);
            valueTV.setPadding(5, 5, 5, 5);
            valueTV.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

            linearLayout.addView(valueTV);

            tr.addView(linearLayout);
            tl.addView(tr, new TableLayout.LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        }
    }

    /**
     * The banner is paused, resumed and destroyed along with the activity; each call is guarded
     * against a null AdView.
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
     * Back opens TopicsActivity as a new screen and finishes this one, replacing the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        Intent mDetails = new Intent(EnglishTableActivity.this,
                TopicsActivity.class);
        startActivity(mDetails);
        finish();
    }
}
