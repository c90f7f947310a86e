/*
 * Checks that an AppData written to a Parcel and read back through its CREATOR keeps its level,
 * percentage, title and description.
 */
package com.telrivio.gk.english;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    @Test
    public void travelsThroughAParcel() {
        AppData data = new AppData("Level 2", 75.5);
        data.setTitle("Title");
        data.setDesc("Desc");
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Rewinding to the start is needed before reading, or the creator would begin after the
        // written data.
        parcel.setDataPosition(0);

        AppData read = AppData.CREATOR.createFromParcel(parcel);
        assertEquals("Level 2", read.getLevel());
        assertEquals(75.5, read.getPercentage(), 0);
        assertEquals("Title", read.getTitle());
        assertEquals("Desc", read.getDesc());
    }
}
