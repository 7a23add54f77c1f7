/*
 * Tests the home screen against the live profile query. A stored profile's coins appear, the spin
 * and task buttons start the right activities with the right extras, a database change updates the
 * coin text, and each settings row starts its page. Each test stores a fresh profile under a new
 * number and signs in through the preferences before building MainActivity, because onCreate reads
 * the phone number only once.
 */
package com.drametec.SpinReward.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.UserFixtures;
import com.drametec.SpinReward.models.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity openSignedIn(UserProfile profile) {
        UserFixtures.signIn(RuntimeEnvironment.getApplication(), profile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The database answer arrives through the main looper, so the looper must be drained
        // before the coin text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Clicks a view and returns the next intent the activity started, or null if there is none.
     * Each call consumes one recorded intent.
     */
    private static Intent clickAndTakeIntent(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheCoinsAndOpensSpinAndTasks() {
        UserProfile profile = UserFixtures.store(UserFixtures.newPhone(), 75, "271828");
        MainActivity main = openSignedIn(profile);
        // 75 stored points show as "Coin : 75", the format the listener writes.
        assertEquals("Coin : 75", main.txtCoin.getText().toString());
        assertEquals(profile.getPhone_number(), main.userProfile.getKey());

        Intent spin = clickAndTakeIntent(main, R.id.button_spin);
        assertEquals(SpinActivity.class.getName(), spin.getComponent().getClassName());
        UserProfile extra = spin.getParcelableExtra("PROFILE");
        assertEquals(75, extra.getPoint());
        assertEquals(profile.getPhone_number(), extra.getKey());

        Intent tasks = clickAndTakeIntent(main, R.id.button_task);
        assertEquals(InterestialActivity.class.getName(), tasks.getComponent().getClassName());

        // Rewriting the same child fires the still-attached listener, so the text moves from 75 to
        // 90 without rebuilding the activity.
        UserFixtures.users().child(profile.getKey()).setValue(UserFixtures.store(profile.getPhone_number(), 90, "271828"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Coin : 90", main.txtCoin.getText().toString());
    }

    @Test
    public void settingsItemsOpenTheirPages() {
        MainActivity main = openSignedIn(UserFixtures.store(UserFixtures.newPhone(), 0, "161803"));

        // The settings rows live in the pager's fragment but are found from the activity, and the
        // fragment's starts are recorded on the activity.
        Intent howTo = clickAndTakeIntent(main, R.id.txt_how_to_use);
        assertEquals(AboutUsActivity.class.getName(), howTo.getComponent().getClassName());
        assertEquals("How to Use", howTo.getStringExtra("DATA"));
        assertEquals("About Us", clickAndTakeIntent(main, R.id.txt_about_us).getStringExtra("DATA"));

        Intent terms = clickAndTakeIntent(main, R.id.txt_terms_and_conditions);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(main.getString(R.string.terms_and_conditions_url)), terms.getData());
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_url)),
                clickAndTakeIntent(main, R.id.txt_privacy_policy).getData());
        // The store address is built from the package name, so the expected value names this app's
        // package.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.drametec.SpinReward"),
                clickAndTakeIntent(main, R.id.txt_rate_us).getData());
    }
}
