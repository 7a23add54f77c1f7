/*
 * Walks the app's start-up chain inside Robolectric. Each activity is built and brought to
 * resumed, and the intent it starts next decides the following step. An intent with no component
 * is treated as the sign-in request and answered with a result on the current activity. One with a
 * component becomes the next activity. The loop ends when the current activity starts nothing, and
 * that last screen's visible texts are printed.
 */
package com.drametec.SpinReward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametec.SpinReward.activities.SplashActivity;
import com.firebase.ui.auth.IdpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric is the app's host. Launches SplashActivity as the launcher would, answers
 * the sign-in with the phone number given as -Dphone, follows into MainActivity and prints what it
 * shows. Run: mvn -q test -Dtest=StartApp -Dphone=+15550100
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null) {
            // A null component is how the sign-in request is told apart from the app's own
            // explicit intents.
            if (started.getComponent() == null) {
                String phone = System.getProperty("phone", "+15550100");
                System.out.println("Sign-in asked for: answering with " + phone);
                // The result goes back to the activity that asked, as it would after the sign-in
                // screen closes.
                shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new IdpResponse(phone).toIntent());
            } else {
                activity = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            }
            // One second of main-looper time lets posted work and delays run before the next
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            started = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Showing " + activity.getClass().getSimpleName() + ":");
        print(activity.getWindow().getDecorView());
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth first: groups are only descended into. A leaf is printed only when it is a shown
     * TextView with text, so hidden and empty labels are skipped.
     */
    private static void print(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }
}
