/*
 * Tests one spin of the wheel end to end. The profile reaches SpinActivity as the home screen
 * sends it, and the random source is seeded so the stop point is fixed. The test waits out the
 * animation before reading the toast, the counters and the stored points. It covers a normal
 * award, a stop just past zero that lands in the segment wrapping round, and a day with no spins
 * left.
 */
package com.drametec.SpinReward.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drametec.SpinReward.UserFixtures;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.Commons;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {

    /** Opens the wheel as the home screen does, spins it once and lets the animation end. */
    private SpinActivity spinOnce(UserProfile profile, long seed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinActivity.class).putExtra("PROFILE", profile);
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class, intent).setup().get();
        // Replacing random after setup but before the click fixes where the wheel stops, so each
        // seed always gives the same segment.
        spin.random = new Random(seed);
        spin.btnSpin.performClick();
        // Four seconds of looper time is taken to cover the spin animation and the award that
        // follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return spin;
    }

    @Test
    public void aSpinSpendsOneOfTodaysSpinsAndAddsTheSegmentsPoints() {
        UserProfile profile = UserFixtures.store(UserFixtures.newPhone(), 10, "123456");
        SpinActivity spin = spinOnce(profile, 1);

        String toast = ShadowToast.getTextOfLatestToast();
        // The points are parsed back out of the toast, so this test holds for whichever segment
        // seed 1 gives.
        int won = Integer.parseInt(toast.replaceAll("[^0-9]", ""));
        assertEquals("Got " + won + " Point !!! ", toast);
        // One spin on a fresh day is expected to leave 199 on the quota text.
        assertEquals("199", spin.txtTodaySpinQuota.getText().toString());
        assertEquals(10 + won, UserFixtures.read(profile.getKey()).getPoint());
        assertEquals(String.valueOf(10 + won), spin.txtTotalCoins.getText().toString());
    }

    @Test
    public void aStopJustPastZeroIsTheFiftyFiveSegmentThatWrapsRound() {
        UserProfile profile = UserFixtures.store(UserFixtures.newPhone(), 10, "123456");
        spinOnce(profile, 3); // the wheel stops at 14 degrees

        assertEquals("Got 55 Point !!! ", ShadowToast.getTextOfLatestToast());
        // 10 starting points plus 55 give 65.
        assertEquals(65, UserFixtures.read(profile.getKey()).getPoint());
    }

    @Test
    public void withNoSpinsLeftTodayNothingIsAwarded() {
        SharedPreferenceUtil preferences = new SharedPreferenceUtil(RuntimeEnvironment.getApplication());
        // Storing today's date with a count of 0 marks today as already begun with no spins left.
        preferences.setStringPreference("date key", Commons.todayDateCreate());
        preferences.setIntegerPreference("Spin Rewards", 0);
        UserProfile profile = UserFixtures.store(UserFixtures.newPhone(), 10, "123456");
        spinOnce(profile, 1);

        assertEquals("try next day...", ShadowToast.getTextOfLatestToast());
        assertEquals(10, UserFixtures.read(profile.getKey()).getPoint());
    }
}
