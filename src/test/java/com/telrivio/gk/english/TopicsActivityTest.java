/*
 * Tests the launcher list and the routing out of it. It checks the 36 numbered rows and their
 * alternating backgrounds. It checks that a tap starts the screen class chosen by position, with
 * the "title" and "position" extras, and finishes the list. It checks that back on each screen
 * kind starts a fresh list and finishes that screen.
 */
package com.telrivio.gk.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {

    @Test
    public void listShowsNumberedTopicsInAlternatingRows() throws Exception {
        Activity topics = Phone.launch();
        List<String> rows = Phone.shows(topics);
        // Row 0 reads "1. ...", so each shown number is its position plus one.
        assertEquals(36, rows.size());
        assertEquals("1. Basic Information of India", rows.get(0));
        assertEquals("36. Rivers of India", rows.get(35));

        ListView list = (ListView) topics.findViewById(R.id.listTopics);
        // Only the first two rows are checked: white for row 0, light grey #D3D3D3 for row 1.
        for (int i = 0; i < 2; i++) {
            ColorDrawable background = (ColorDrawable) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.romViewlll).getBackground();
            assertEquals(i == 0 ? Color.WHITE : Color.parseColor("#D3D3D3"), background.getColor());
        }
    }

    @Test
    public void tapStartsTheTopicsScreenWithItsExtras() throws Exception {
        // One position for each branch of the click handler: 1 for symbols, 13 for two columns, 30
        // for three.
        int[] positions = {1, 13, 30};
        Class<?>[] screens = {StatesSymbolsDetailsActivity.class, EnglishTableActivity.class,
                EnglishTableThreeColumnsActivity.class};
        for (int i = 0; i < positions.length; i++) {
            Activity topics = Phone.launch();
            Activity screen = Phone.tap(topics, positions[i]);
            Intent intent = screen.getIntent();
            assertEquals(screens[i], screen.getClass());
            // The -1 default makes a missing extra fail the check rather than match.
            assertEquals(positions[i], intent.getIntExtra("position", -1));
            assertEquals(topics.getResources().getStringArray(R.array.topics)[positions[i]],
                    intent.getStringExtra("title"));
            // The list finishes itself right after starting the topic screen.
            assertTrue(topics.isFinishing());
        }
    }

    @Test
    public void backOnEachScreenOpensTopicsAndFinishes() throws Exception {
        // 25 is the first three-column position, so these cover all three screen classes.
        for (int position : new int[] {0, 1, 25}) {
            Activity screen = Phone.tap(Phone.launch(), position);
            screen.onBackPressed();
            assertEquals(TopicsActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
