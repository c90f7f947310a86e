package com.telrivio.gk.english;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher: a numbered list of the topics. A tap opens the topic's screen with the extras
 * "title" and "position", and finishes this one, since every screen's back opens a fresh list.
 */
public class TopicsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);

        final String[] titles = getResources().getStringArray(R.array.topics);
        ArrayList<AppData> topics = new ArrayList<AppData>();
        for (String title : titles) {
            AppData topic = new AppData();
            topic.setLevel(title);
            topics.add(topic);
        }

        ListView listTopics = (ListView) findViewById(R.id.listTopics);
        listTopics.setAdapter(new ListViewAdapter(this, R.layout.item_list, topics));
        listTopics.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the symbols page, 25 to 35 have three columns, the rest two.
                Class<?> screen = EnglishTableActivity.class;
                if (position == 1) {
                    screen = StatesSymbolsDetailsActivity.class;
                } else if (position >= 25) {
                    screen = EnglishTableThreeColumnsActivity.class;
                }
                Intent mDetails = new Intent(TopicsActivity.this, screen);
                mDetails.putExtra("title", titles[position]);
                mDetails.putExtra("position", position);
                startActivity(mDetails);
                finish();
            }
        });
    }
}
