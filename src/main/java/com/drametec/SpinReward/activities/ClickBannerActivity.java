/*
 * Awards 50 points to the user's Firebase profile after they click a banner or interstitial ad. On
 * create it loads the profile by the phone number kept in shared preferences and starts two
 * banners whose clicks set clickTrue. The award happens in onResume, when the user comes back from
 * the ad. If the flag is set and the profile key has loaded, it shows the congratulation text,
 * hides the next button and writes the profile back.
 */
package com.drametec.SpinReward.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.drametec.SpinReward.R;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

public class ClickBannerActivity extends AppCompatActivity {
    @BindView(R.id.banner_1)
    BannerAdView banner1;
    @BindView(R.id.banner_2)
    BannerAdView banner2;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.congratulation)
    TextView congratulation;
    FirebaseDatabase database;
    SharedPreferenceUtil sharedPreferenceUtil;
    DatabaseReference user_profile;
    /**
     * Filled in field by field by getUserProfileList; its key stays null until that query returns,
     * which blocks the award in onResume.
     */
    public UserProfile userProfile = new UserProfile();
    /**
     * Set by a banner or interstitial click and cleared once the award is made in onResume.
     */
    private boolean clickTrue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_banner);
        ButterKnife.bind(this);
        this.sharedPreferenceUtil = new SharedPreferenceUtil(this);
        this.database = FirebaseDatabase.getInstance();
        // All profiles live under this one reference, keyed by child key; the later query and the
        // save both use it.
        this.user_profile = this.database.getReference("Firebase User key");
        getUserProfileList();
        this.banner1.setBannerListener(new HeyzapAds.BannerListener() {

            @Override
            public void onAdLoaded(BannerAdView ad) {
            }

            @Override
            public void onAdClicked(BannerAdView ad) {
                ClickBannerActivity.this.clickTrue = true;
            }

            @Override
            public void onAdError(BannerAdView ad, HeyzapAds.BannerError e) {
            }
        });
        this.banner1.load();
        this.banner2.setBannerListener(new HeyzapAds.BannerListener() {

            @Override
            public void onAdLoaded(BannerAdView ad) {
            }

            @Override
            public void onAdClicked(BannerAdView ad) {
                ClickBannerActivity.this.clickTrue = true;
            }

            @Override
            public void onAdError(BannerAdView ad, HeyzapAds.BannerError e) {
            }
        });
        this.banner2.load();
    }

    private void SaveDataInFirebase() {
        // Adds to the points loaded from the database, then writes the whole profile back under
        // its key, replacing the stored record. For example, a profile with 120 points is saved
        // with 170.
        this.userProfile.setPoint(this.userProfile.getPoint() + 50);
        this.user_profile.child(this.userProfile.getKey()).setValue(this.userProfile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ad click usually takes the user out of the app, so the award is checked when they
        // return. The flag is cleared first so that a later resume does not pay again for the same
        // click.
        if (this.clickTrue && this.userProfile.getKey() != null) {
            this.clickTrue = false;
            this.congratulation.setVisibility(View.VISIBLE);
            this.buttonNext.setVisibility(View.GONE);
            SaveDataInFirebase();
        }
    }

    public void getUserProfileList() {
        // Matches profiles whose phone_number child equals the saved phone, and uses "default"
        // when none is saved. The listener fires once and does not follow later changes.
        this.user_profile.orderByChild("phone_number").equalTo(this.sharedPreferenceUtil.getPhonePreference("phone key", "default")).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each match overwrites the same userProfile, so if several records share the
                // phone number, the last one returned wins. With no match the key stays null and
                // no award is possible.
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    ClickBannerActivity.this.userProfile.setKey(postSnapshot.getKey());
                    ClickBannerActivity.this.userProfile.setName(postSnapshot.getValue(UserProfile.class).getName().toString());
                    ClickBannerActivity.this.userProfile.setPaypal(postSnapshot.getValue(UserProfile.class).getPaypal().toString());
                    ClickBannerActivity.this.userProfile.setPaytm(postSnapshot.getValue(UserProfile.class).getPaytm().toString());
                    ClickBannerActivity.this.userProfile.setPhone_number(postSnapshot.getValue(UserProfile.class).getPhone_number().toString());
                    ClickBannerActivity.this.userProfile.setRegister_date(postSnapshot.getValue(UserProfile.class).getRegister_date().toString());
                    ClickBannerActivity.this.userProfile.setRefer(postSnapshot.getValue(UserProfile.class).getRefer().toString());
                    ClickBannerActivity.this.userProfile.setPoint(postSnapshot.getValue(UserProfile.class).getPoint());
                    ClickBannerActivity.this.userProfile.setDaily_coin_date(postSnapshot.getValue(UserProfile.class).getDaily_coin_date().toString());
                    ClickBannerActivity.this.userProfile.setSponser(postSnapshot.getValue(UserProfile.class).getSponser().toString());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @OnClick({R.id.button_next})
    public void onViewClicked() {
        // The interstitial is shown only when one is ready; otherwise the tap just installs the
        // listener below.
        if (InterstitialAd.isAvailable()) {
            InterstitialAd.display(this, "tag");
        }
        // The status listener is set after display is requested, and again on every tap. A click
        // on the interstitial shown with the "tag" tag sets the same flag that the banners use.
        InterstitialAd.setOnStatusListener(new HeyzapAds.OnStatusListener() {

            @Override
            public void onShow(String tag) {
            }

            @Override
            public void onHide(String tag) {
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
            public void onClick(String tag) {
                if (tag.equals("tag")) {
                    ClickBannerActivity.this.clickTrue = true;
                }
            }

            @Override
            public void onAudioStarted() {
            }

            @Override
            public void onAudioFinished() {
            }
        });
    }
}
