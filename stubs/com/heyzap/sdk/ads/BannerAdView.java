// Part of the Heyzap ad stand-in (see HeyzapAds): a plain placeholder banner with a word on it.
// Once loaded it reports that to its listener, and a tap on it as a click.
package com.heyzap.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BannerAdView extends TextView {
    private HeyzapAds.BannerListener listener;
    private boolean loaded;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 235, 59));
        setTextColor(Color.BLACK);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loaded && listener != null) {
                    listener.onAdClicked(BannerAdView.this);
                }
            }
        });
    }

    public void setBannerListener(HeyzapAds.BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once with no request, where Heyzap fetches an ad over the network.
     */
    public void load() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
