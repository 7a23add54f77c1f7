/*
 * Drives MainActivity's refer screen under Robolectric against the in-memory database stub. Each
 * test stores users with UserFixtures, signs one in, builds the activity and then checks what the
 * screen shows and does. The first test covers the referral code, the share Intent and the three
 * outcomes of typing a sponsor code, checking both users' points. The second checks that leaving
 * the screen early credits nothing. After each step the main looper is idled, because the database
 * stub posts its answers there instead of delivering them at once.
 */
package com.drametec.SpinReward.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.UserFixtures;
import com.drametec.SpinReward.activities.MainActivity;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReferFragmentTest {

    @Test
    public void aValidSponsorCodeGivesBothFiveHundred() {
        // The user starts with 100 points and refer code 111111, and the sponsor with 40 points
        // and code 222222; the later sums start from these values.
        UserProfile user = UserFixtures.store(UserFixtures.newPhone(), 100, "111111");
        UserProfile sponsor = UserFixtures.store(UserFixtures.newPhone(), 40, "222222");
        UserFixtures.signIn(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the profile read posted by the database stub reach the screen before the code is
        // read back from it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("111111", ((TextView) main.findViewById(R.id.txt_referal_code)).getText().toString());
        main.findViewById(R.id.share_with_friends).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with the user's own refer code, so a friend can type it in as a
        // sponsor code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Referral Id : 111111"));

        View sponsorBox = main.findViewById(R.id.linear_sponser);
        EditText code = main.findViewById(R.id.txt_sponser_code);
        assertEquals(View.VISIBLE, sponsorBox.getVisibility());
        // Typing the user's own code gives its toast without idling, so that check runs as the
        // text changes, before any database read.
        code.setText("111111");
        assertEquals("Submit another Code...", ShadowToast.getTextOfLatestToast());
        // An unknown code is only rejected once the posted lookup answer has run, and the user's
        // points stay at 100.
        code.setText("000000");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sponser Code is Wrong..", ShadowToast.getTextOfLatestToast());
        assertEquals(100, UserFixtures.read(user.getKey()).getPoint());

        code.setText("222222");
        shadowOf(Looper.getMainLooper()).idle();
        // The sponsor gets 40 + 500 = 540 and the user gets 100 + 500 = 600.
        assertEquals(540, UserFixtures.read(sponsor.getKey()).getPoint());
        assertEquals(600, UserFixtures.read(user.getKey()).getPoint());
        assertEquals("222222", UserFixtures.read(user.getKey()).getSponser());
        // The accepted code is also kept in shared preferences under "sponser", besides the user's
        // record.
        assertEquals("222222", new SharedPreferenceUtil(main).getStringPreference("sponser", "default"));
        assertEquals(View.GONE, sponsorBox.getVisibility());
        assertEquals("Coin : 600", main.txtCoin.getText().toString());
    }

    @Test
    public void leavingBeforeTheSponsorCheckAnswersChangesNothing() {
        UserProfile user = UserFixtures.store(UserFixtures.newPhone(), 100, "333333");
        UserProfile sponsor = UserFixtures.store(UserFixtures.newPhone(), 40, "444444");
        UserFixtures.signIn(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) main.findViewById(R.id.txt_sponser_code)).setText("444444");
        // commitNow removes the fragment before the looper runs, so the lookup answer for 444444
        // arrives only after the screen is gone.
        main.getSupportFragmentManager().beginTransaction()
                .remove(main.getSupportFragmentManager().getFragments().get(0)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The sponsor still has its starting 40 points, so the late answer credited nothing.
        assertEquals(40, UserFixtures.read(sponsor.getKey()).getPoint());
    }
}
