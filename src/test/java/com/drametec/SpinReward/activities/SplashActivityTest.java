/*
 * Tests the splash screen's sign-in outcomes. A new number creates a profile, and a known number
 * copies its codes into the preferences. A saved login skips sign-in and opens the home screen
 * after a delay, and no network stops everything. signInWith plays the sign-in round trip: it
 * takes the first started intent, hands back a successful result built from the phone number, then
 * lets a second of looper time pass for the database work.
 */
package com.drametec.SpinReward.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.drametec.SpinReward.UserFixtures;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.Commons;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;
import com.firebase.ui.auth.IdpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Launches the splash screen and answers its sign-in with the phone number. */
    private SplashActivity signInWith(String phone) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first intent the splash starts is taken to be the sign-in request.
        Intent signIn = shadowOf(splash).getNextStartedActivity();
        shadowOf(splash).receiveResult(signIn, Activity.RESULT_OK, new IdpResponse(phone).toIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /**
     * Reads one started intent, so call it once per expected start.
     */
    private static void assertOpensMainActivity(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpCreatesTheProfileUnderTheNewNumber() {
        String phone = UserFixtures.newPhone();
        SplashActivity splash = signInWith(phone);

        UserProfile created = UserFixtures.read(phone);
        assertEquals(phone, created.getPhone_number());
        assertEquals(0, created.getPoint());
        // The refer code is expected to be six digits with no leading zero, such as 314159.
        assertTrue(created.getRefer().matches("[1-9][0-9]{5}"));
        assertEquals(Commons.todayDateCreate(), created.getRegister_date());
        assertEquals("Sign Up Successfully !", ShadowToast.getTextOfLatestToast());
        // Only the length is checked, so any stored value longer than 20 characters passes.
        assertTrue(new SharedPreferenceUtil(splash).getStringPreference("api key", "default").length() > 20);
        assertOpensMainActivity(splash);
    }

    @Test
    public void signInWithAKnownNumberTakesTheProfilesReferAndSponsorCodes() {
        UserProfile known = UserFixtures.store(UserFixtures.newPhone(), 120, "314159");
        known.setSponser("271828");
        // The sponsor is set after store, so the profile is written a second time to save it.
        UserFixtures.users().child(known.getKey()).setValue(known);
        SplashActivity splash = signInWith(known.getPhone_number());

        SharedPreferenceUtil preferences = new SharedPreferenceUtil(splash);
        assertEquals(known.getPhone_number(), preferences.getPhonePreference("phone key", "default"));
        assertEquals("Asha", preferences.getUserNamePreference("user key", "default"));
        assertEquals("314159", preferences.getStringPreference("refer", "default"));
        assertEquals("271828", preferences.getStringPreference("sponser", "default"));
        assertTrue(preferences.getBooleanPreference("Logged In", false));
        // Signing in with a known number leaves its 120 points unchanged.
        assertEquals(120, UserFixtures.read(known.getPhone_number()).getPoint());
        assertOpensMainActivity(splash);
    }

    @Test
    public void reopeningWhileLoggedInOpensMainAfterHalfASecond() {
        new SharedPreferenceUtil(RuntimeEnvironment.getApplication()).setBooleanPreference("Logged In", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 400 ms, then 100 ms more, pins the start between the two points: nothing at 400,
        // MainActivity by 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpensMainActivity(splash);
    }

    @Test
    public void withoutANetworkNothingIsCreated() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active default network, the splash is expected to toast and stop before writing
        // anything.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        String phone = UserFixtures.newPhone();
        SplashActivity splash = signInWith(phone);

        assertEquals("Check Internet!!!", ShadowToast.getTextOfLatestToast());
        // read returns null for a number with no node, which shows that no profile was written.
        assertNull(UserFixtures.read(phone));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
