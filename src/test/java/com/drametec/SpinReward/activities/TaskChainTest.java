/*
 * Follows the task chain from InterestialActivity through CaptchaActivity to ClickBannerActivity,
 * and checks when banner taps award points. clickNext taps the Next button and returns what it
 * started, so each screen is built from the intent the previous one sent. Points come on returning
 * to the banner screen after a tap, not on the tap itself, and only once. With no profile found
 * for the signed-in number, nothing is shown.
 */
package com.drametec.SpinReward.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.UserFixtures;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {

    private static Intent clickNext(Activity activity) {
        activity.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextThenTheShownCodeThenABannerTapEarnsFiftyPoints() {
        UserProfile profile = UserFixtures.store(UserFixtures.newPhone(), 30, "141421");
        // The sign-in preferences must exist before the chain starts, since the banner screen
        // finds the profile by this phone number.
        UserFixtures.signIn(RuntimeEnvironment.getApplication(), profile);

        InterestialActivity interestial = Robolectric.buildActivity(InterestialActivity.class).setup().get();
        Intent toCaptcha = clickNext(interestial);
        assertEquals(CaptchaActivity.class.getName(), toCaptcha.getComponent().getClassName());

        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, toCaptcha).setup().get();
        captcha.captcha.setText("wrong");
        // A wrong code starts nothing and leaves the captcha screen open.
        assertNull(clickNext(captcha));
        assertFalse(captcha.isFinishing());
        // Copying the displayed code gives the right answer, whatever that code is.
        captcha.captcha.setText(captcha.txtCpatchaCode.getText());
        Intent toBanner = clickNext(captcha);
        assertEquals(ClickBannerActivity.class.getName(), toBanner.getComponent().getClassName());

        ActivityController<ClickBannerActivity> banner = Robolectric.buildActivity(ClickBannerActivity.class, toBanner).setup();
        banner.get().banner1.performClick();
        // The tap alone leaves the 30 points unchanged.
        assertEquals(30, UserFixtures.read(profile.getKey()).getPoint());
        // Pausing and resuming models leaving for the banner and coming back. That return adds 50,
        // giving 80.
        banner.pause().resume();
        assertEquals(80, UserFixtures.read(profile.getKey()).getPoint());
        assertEquals(View.VISIBLE, banner.get().congratulation.getVisibility());
        assertEquals(View.GONE, banner.get().buttonNext.getVisibility());
        // Further resumes and teardown leave 80, so the award is made once.
        banner.pause().resume().pause().stop().destroy();
        assertEquals(80, UserFixtures.read(profile.getKey()).getPoint());
    }

    @Test
    public void aBannerTapBeforeTheProfileIsFoundSavesNothing() {
        // A fresh number with no stored profile, so the banner screen never finds one.
        new SharedPreferenceUtil(RuntimeEnvironment.getApplication()).setPhonePreference("phone key", UserFixtures.newPhone());
        ActivityController<ClickBannerActivity> banner = Robolectric.buildActivity(ClickBannerActivity.class).setup();
        banner.get().banner2.performClick();
        banner.pause().resume();
        // With no profile, neither the tap nor the return shows the congratulation.
        assertEquals(View.GONE, banner.get().congratulation.getVisibility());
    }
}
