/*
 * Runs a daily-limited prize wheel and credits the points it lands on to the user's profile.
 * onCreate resets the day's spin quota in shared preferences whenever the stored date is not
 * today. A button click then starts a random, decelerating rotation of the wheel image. When the
 * animation ends, the stop angle is reduced to 0–360 and the quota is checked again and
 * decremented. An interstitial ad is shown, and currentNumber's points are added to the profile,
 * which is written to the Firebase node keyed by the profile key. degree and old_degree persist
 * between spins, so each spin starts where the previous one stopped.
 */
package com.drametec.SpinReward.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.Commons;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;
import com.drametec.SpinReward.utils.Tools;

import java.util.Random;

public class SpinActivity extends AppCompatActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.img_spin)
    ImageView imgSpin;
    @BindView(R.id.btn_spin)
    Button btnSpin;
    @BindView(R.id.txt_today_spin_quota)
    MerriweatherTextView txtTodaySpinQuota;
    @BindView(R.id.txt_total_coins)
    MerriweatherTextView txtTotalCoins;
    @BindView(R.id.spin_btn)
    LinearLayout spinBtn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * degree is the absolute end angle of the last animation (720–4319); old_degree is the start
     * angle of the current one.
     */
    int degree = 0, old_degree = 0;
    Random random;
    /**
     * FACTOR is 18 degrees, half of one 36-degree wheel segment. It is a float, so the range
     * checks in currentNumber compare as floats.
     */
    private static final float FACTOR = (float) 360 / 20;
    /**
     * This empty profile is used only when no "PROFILE" extra arrives, so the points shown then
     * come from its default value.
     */
    UserProfile userProfile = new UserProfile();
    SharedPreferenceUtil sharedPreferenceUtil;
    FirebaseDatabase database;
    DatabaseReference user_profile;
    /**
     * The number of spins allowed per day, stored under "Spin Rewards" and decremented by one per
     * spin.
     */
    private static final int SPIN_REWARD = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ButterKnife.bind(this);

        random = new Random();

        if (getIntent().getParcelableExtra("PROFILE") != null) {
            userProfile = getIntent().getParcelableExtra("PROFILE");
        }

        sharedPreferenceUtil = new SharedPreferenceUtil(this);

        database = FirebaseDatabase.getInstance();
        user_profile = database.getReference("Firebase User key");

        // On first run the stored date is the default value, and on a new day it differs from
        // today. In both cases the quota is reset to 200, so unused spins never carry over to the
        // next day.
        if (!sharedPreferenceUtil.getStringPreference("date key", "default")
                .equals(Commons.todayDateCreate())
                || sharedPreferenceUtil.getStringPreference("date key", "default")
                .equals("default")) {
            sharedPreferenceUtil.setStringPreference("date key", Commons.todayDateCreate());
            sharedPreferenceUtil.setIntegerPreference("Spin Rewards", SPIN_REWARD);
        }
        // The int is concatenated with "" because setText(int) would treat the number as a string
        // resource id.
        txtTodaySpinQuota.setText(sharedPreferenceUtil.getIntegerPreference("Spin Rewards", 0)
                + "");
        txtTotalCoins.setText(userProfile.getPoint() + "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        // The title goes into the layout's own TextView, so the action bar's built-in title is
        // hidden below.
        txtTitle.setText("Spin to Win");
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);
        // The ad SDK must be started before InterstitialAd.display is called in callSpin and
        // SaveDataInFirebase.
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Makes the toolbar's Up arrow behave like the Back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The button stays disabled for the whole 3.6-second animation and is re-enabled only in
     * onAnimationEnd, so only one spin runs at a time.
     */
    @OnClick(R.id.btn_spin)
    public void onViewClicked() {
        spin_rotate();
        btnSpin.setEnabled(false);
    }

    private void spin_rotate() {

        // Starting from the previous end angle mod 360 matches where the wheel visibly rests. For
        // example, a previous end of 1000 gives a start of 280.
        old_degree = degree % 360;
        // The target is an absolute angle, not an offset. From a start of 280, a target of 900
        // turns the wheel 620 degrees; the smallest possible turn is 720 − 359 = 361 degrees.
        degree = random.nextInt(3600) + 720;
        RotateAnimation rotateAnimation = new RotateAnimation(old_degree, degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3600);
        // Without fillAfter the image would snap back to 0 after the animation, and the next
        // spin's start angle would no longer match the screen.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Since degree ≥ 720 > old_degree, the difference is positive, and the sum lands
                // in 0–718. The result equals degree mod 360, except that exactly 360 stays 360.
                // Example: old 280 and target 900 give 620 % 360 = 260; adding 280 gives 540,
                // which is over 360, so the stop angle is 180.
                int stopDegree = (degree - old_degree) % 360;
                stopDegree = stopDegree + old_degree;
                if (stopDegree > 360) {
                    stopDegree = stopDegree - 360;
                    old_degree = stopDegree;
                }

                // The date is checked again here because the activity may stay open past midnight.
                // In that case the quota is reset before this spin is charged, and both branches
                // then award the spin.
                if (sharedPreferenceUtil.getStringPreference("date key", "default")
                        .equals(Commons.todayDateCreate())
                        && !sharedPreferenceUtil.getStringPreference("date key", "default")
                        .equals("default")) {
                    callSpin(stopDegree);
                } else {
                    sharedPreferenceUtil.setStringPreference("date key", Commons.todayDateCreate());
                    sharedPreferenceUtil.setIntegerPreference("Spin Rewards", SPIN_REWARD);
                    callSpin(stopDegree);
                }

                // The button is re-enabled whether the spin paid out or the quota was already used
                // up.
                btnSpin.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imgSpin.startAnimation(rotateAnimation);
    }

    /**
     * The parameter shadows the field and holds the stop angle, 0–360, from onAnimationEnd.
     */
    private void callSpin(int degree) {
        // With a quota of 0 no points are given and the count stays at 0. Any other value is
        // decremented, for example 200 becomes 199.
        if (sharedPreferenceUtil.getIntegerPreference("Spin Rewards", 0) != 0) {
            int spinReward = sharedPreferenceUtil.getIntegerPreference("Spin Rewards", 0);
            sharedPreferenceUtil.setIntegerPreference("Spin Rewards", --spinReward);
            // The points are saved right after the display call, not when the ad closes, because
            // every listener callback below is empty.
            InterstitialAd.display(this, "tag");
            InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {
                @Override
                public void onShow(String tag) {

                }

                @Override
                public void onClick(String tag) {

                }

                @Override
                public void onHide(String tag) {
                    if (tag.equals("tag")) {

                    }
                }

                @Override
                public void onFailedToShow(String tag) {

                }

                @Override
                public void onAvailable(String tag) {

                }

                @Override
                public void onFailedToFetch(String tag) {

                }

                @Override
                public void onAudioStarted() {

                }

                @Override
                public void onAudioFinished() {

                }
            });
            // currentNumber also shows the "Got N Point" toast before the value is saved.
            SaveDataInFirebase(currentNumber(degree));
        } else {
            Toast.makeText(this, "try next day...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The points are added to the local profile, and the whole object overwrites the child keyed
     * by getKey(). The counters on screen are refreshed from local values without waiting for the
     * write to finish.
     */
    private void SaveDataInFirebase(int point) {
        userProfile.setPoint(userProfile.getPoint() + point);
        user_profile.child(userProfile.getKey()).setValue(userProfile);
        txtTodaySpinQuota.setText(sharedPreferenceUtil.getIntegerPreference("Spin Rewards", 0)
                + "");
        txtTotalCoins.setText(userProfile.getPoint() + "");
        // A further interstitial is displayed only when the SDK reports that one is loaded.
        if (InterstitialAd.isAvailable()) {
            InterstitialAd.display(this, "tag");
        }

    }

    // Maps the wheel's stop angle to the points of the segment it landed on.
    private int currentNumber(int degree) {
        // The wheel has ten 36-degree segments, each covering [FACTOR·(2k−1), FACTOR·(2k+1)), and
        // the last one wraps around 0. The ranges don't overlap, so exactly one branch matches any
        // angle from 0 to 360. Example: 180 falls in 162–198 and pays 0 points.
        int number = 0;
        if (degree >= FACTOR && degree < FACTOR * 3) {
            number = 10;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 3 && degree < FACTOR * 5) {
            number = 45;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 5 && degree < FACTOR * 7) {
            number = 20;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 7 && degree < FACTOR * 9) {
            number = 15;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 9 && degree < FACTOR * 11) {
            // Landing on the zero segment still shows a toast, reading "Got 0 Point".
            number = 0;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 11 && degree < FACTOR * 13) {
            number = 35;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 13 && degree < FACTOR * 15) {
            number = 10;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 15 && degree < FACTOR * 17) {
            number = 25;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        if (degree >= FACTOR * 17 && degree < FACTOR * 19) {
            number = 5;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        // This segment wraps around 0: 342–378 together with anything under 18. That covers both a
        // stop angle of 0 and one of exactly 360, so both pay 55.
        if ((degree >= FACTOR * 19 && degree < FACTOR * 21) || degree < FACTOR) {
            number = 55;
            Toast.makeText(SpinActivity.this, "Got " + number + " Point !!! ", Toast.LENGTH_SHORT).show();
        }
        return number;
    }
}
