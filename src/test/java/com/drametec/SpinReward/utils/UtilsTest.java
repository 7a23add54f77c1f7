/*
 * Checks the small helpers in the utils package with fixed inputs. It covers the sixty-day date
 * list from Commons, the time and progress conversions in MusicUtils, colour picks from
 * MaterialColor and a full Parcel round trip of UserProfile. Robolectric supplies the Context for
 * the colour resources and a working Parcel.
 */
package com.drametec.SpinReward.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.drametec.SpinReward.models.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void getDateGivesSixtyDaysNewestFirstAcrossMonthEnds() {
        // The dates are ISO strings that LocalDate can parse, with today first. Each later entry
        // must be exactly one day earlier, so month ends are crossed with no gap or repeat.
        List<String> dates = Commons.getDate();
        assertEquals(60, dates.size());
        assertEquals(Commons.todayDateCreate(), dates.get(0));
        for (int i = 1; i < dates.size(); i++) {
            assertEquals(LocalDate.parse(dates.get(i - 1)).minusDays(1), LocalDate.parse(dates.get(i)));
        }
    }

    @Test
    public void musicTimerAndProgress() {
        MusicUtils music = new MusicUtils();
        // 3725000 ms is 1 h 2 min 5 s, shown as "1:2:05" with only the seconds padded. 59999 ms
        // drops the partial second and shows as "0:59".
        assertEquals("1:2:05", music.milliSecondsToTimer(3725000));
        assertEquals("0:59", music.milliSecondsToTimer(59999));
        // 30 s into a 120 s track is a quarter of it, and that comes back as 2500.
        assertEquals(2500, music.getProgressSeekBar(30000, 120000));
        assertEquals(2000, music.progressToTimer(5000, 4500));
    }

    @Test
    public void materialColorsComeFromTheArray() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF3F51B5, MaterialColor.getColor(context, "", 3));
        assertEquals(0xFFFF9800, MaterialColor.getColor(context, "", 12));
        assertEquals(0xFFE91E63, MaterialColor.getColor(context, "", -3));
        List<Integer> colors = Arrays.asList(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
                0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFF9800);
        // The form without an index must return one of these eight colours, so any pick from the
        // array passes.
        assertTrue(colors.contains(MaterialColor.getColor(context)));
    }

    @Test
    public void userProfileCrossesAParcelWhole() {
        UserProfile profile = new UserProfile("key1", "Asha", "+15550100", 75, "123456", "654321",
                "2026-12-01", "paytm", "paypal", "2026-12-14");
        Parcel parcel = Parcel.obtain();
        profile.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written field; without it
        // createFromParcel would read from the end of the data.
        parcel.setDataPosition(0);
        UserProfile copy = UserProfile.CREATOR.createFromParcel(parcel);
        // All ten fields are compared in order, so any field written and read back in a different
        // order shows up as a mismatch.
        assertEquals(Arrays.asList("key1", "Asha", "+15550100", 75, "123456", "654321", "2026-12-01", "paytm", "paypal", "2026-12-14"),
                Arrays.asList(copy.getKey(), copy.getName(), copy.getPhone_number(), copy.getPoint(), copy.getRefer(), copy.getSponser(),
                        copy.getRegister_date(), copy.getPaytm(), copy.getPaypal(), copy.getDaily_coin_date()));
    }
}
