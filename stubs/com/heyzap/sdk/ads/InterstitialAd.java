// Part of the Heyzap ad stand-in (see HeyzapAds): no interstitial is ever available, so display
// shows nothing and the status listener is never called.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {

    public static void display(Activity activity) {
    }

    public static void display(Activity activity, String tag) {
    }

    /**
     * Always false; Heyzap's reports whether one has been fetched.
     */
    public static boolean isAvailable() {
        return false;
    }

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
    }
}
