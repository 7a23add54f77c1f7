/*
 * Shows two banner ads and a next button. Tapping next shows an interstitial ad, then moves to
 * CaptchaActivity and closes this screen. The banner listeners are empty, so ad events change
 * nothing here, and no points or state are kept on this screen.
 */
package com.drametec.SpinReward.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.drametec.SpinReward.R;

public class InterestialActivity extends AppCompatActivity {
    @BindView(R.id.banner_1)
    BannerAdView banner1;
    @BindView(R.id.banner_2)
    BannerAdView banner2;
    @BindView(R.id.button_next)
    Button buttonNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interestial);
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
        // Heyzap is started here, before any tap on next can call InterstitialAd.display.
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
    }

    @OnClick({R.id.button_next})
    public void onViewClicked() {
        // The captcha screen starts right after display is requested, whether or not an ad is
        // ready to show.
        InterstitialAd.display(this);
        startActivity(new Intent(this, CaptchaActivity.class));
        // finish keeps the back key on the captcha screen from returning here.
        finish();
    }
}
