/*
 * Shows two banner ads and a random number the user must type back before moving on. A matching
 * entry shows an interstitial ad, opens ClickBannerActivity and closes this screen. A wrong entry
 * does nothing, so the user can try again.
 */
package com.drametec.SpinReward.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.drametec.SpinReward.R;

import java.util.Random;

public class CaptchaActivity extends AppCompatActivity {
    @BindView(R.id.banner_1)
    BannerAdView banner1;
    @BindView(R.id.banner_2)
    BannerAdView banner2;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.captcha)
    EditText captcha;
    @BindView(R.id.txt_cpatcha_code)
    TextView txtCpatchaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha);
        ButterKnife.bind(this);
        this.banner1.setBannerListener(new HeyzapAds.BannerListener() {

            @Override
            public void onAdLoaded(BannerAdView ad) {
            }

            @Override
            public void onAdClicked(BannerAdView ad) {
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
            }

            @Override
            public void onAdError(BannerAdView ad, HeyzapAds.BannerError e) {
            }
        });
        this.banner2.load();
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
        // nextInt(999999) gives 0 to 999998, and the number is shown without padding, so a draw of
        // 4821 is displayed, and must be typed, as "4821".
        this.txtCpatchaCode.setText(new Random().nextInt(999999) + "");
    }

    @OnClick({R.id.button_next})
    public void onViewClicked() {
        // Only the typed text is trimmed, and it must then equal the displayed digits exactly, so
        // " 4821 " passes while "04821" fails.
        if (this.captcha.getText().toString().trim().equals(this.txtCpatchaCode.getText().toString())) {
            InterstitialAd.display(this);
            startActivity(new Intent(this, ClickBannerActivity.class));
            // finish removes this screen from the back stack, so pressing back on the next screen
            // does not return here.
            finish();
        }
    }
}
