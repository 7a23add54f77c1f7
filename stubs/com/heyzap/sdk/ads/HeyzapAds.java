// Stand-in for the Heyzap ad SDK (an ad service, not rebuilt): start does nothing; the listener
// types are what the app's screens implement.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {

    /**
     * Does nothing here; Heyzap's start sets the SDK up for the given publisher.
     */
    public static void start(String publisherId, Activity activity) {
    }

    public interface BannerListener {
        void onAdLoaded(BannerAdView ad);

        void onAdClicked(BannerAdView ad);

        void onAdError(BannerAdView ad, BannerError e);
    }

    public static class BannerError {
    }

    public interface OnStatusListener {
        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
