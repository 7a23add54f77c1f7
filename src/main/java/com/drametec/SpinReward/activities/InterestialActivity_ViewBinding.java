/*
 * Binds InterestialActivity's two banners and next button to views in its layout and routes
 * next-button taps to onViewClicked. unbind reverses this once; a second call throws
 * IllegalStateException.
 */
package com.drametec.SpinReward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.heyzap.sdk.ads.BannerAdView;
import com.drametec.SpinReward.R;

public class InterestialActivity_ViewBinding implements Unbinder {
    private InterestialActivity target;
    private View view2131296309;

    @UiThread
    public InterestialActivity_ViewBinding(InterestialActivity target) {
        // Without an explicit source view, the activity window's decor view is searched for the
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterestialActivity_ViewBinding(final InterestialActivity target, View source) {
        this.target = target;
        target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner_1, "field 'banner1'", BannerAdView.class);
        // castView checks that the found view is a Button; the saved reference lets unbind take
        // the click listener off later.
        View view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        this.view2131296309 = view;
        // The debouncing listener ignores taps that come before the previous one is handled, so a
        // double tap does not run onViewClicked, and start the captcha screen, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner_2, "field 'banner2'", BannerAdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterestialActivity target = this.target;
        if (target != null) {
            // Clearing target first marks the binding as spent, which is what makes a repeat call
            // reach the throw.
            this.target = null;
            target.banner1 = null;
            target.buttonNext = null;
            target.banner2 = null;
            this.view2131296309.setOnClickListener(null);
            this.view2131296309 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
