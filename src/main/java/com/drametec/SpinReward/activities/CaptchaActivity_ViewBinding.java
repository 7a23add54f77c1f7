/*
 * Connects CaptchaActivity's @BindView fields to views in its layout and routes taps on the next
 * button to onViewClicked. unbind later clears those fields and the listener; it may run once, and
 * a second call throws.
 */
package com.drametec.SpinReward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.heyzap.sdk.ads.BannerAdView;
import com.drametec.SpinReward.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
    private CaptchaActivity target;
    private View view2131296309;

    @UiThread
    public CaptchaActivity_ViewBinding(CaptchaActivity target) {
        // When only the activity is given, its window's decor view serves as the root searched for
        // the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptchaActivity_ViewBinding(final CaptchaActivity target, View source) {
        this.target = target;
        target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner_1, "field 'banner1'", BannerAdView.class);
        target.txtCpatchaCode = Utils.findRequiredViewAsType(source, R.id.txt_cpatcha_code, "field 'txtCpatchaCode'", TextView.class);
        target.captcha = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'captcha'", EditText.class);
        // findRequiredView fails if the id is missing from the layout, and its message names both
        // the field and the click method that depend on that view.
        View view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
        target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
        this.view2131296309 = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so onViewClicked runs once per quick burst of taps.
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
        CaptchaActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.banner1 = null;
            target.txtCpatchaCode = null;
            target.captcha = null;
            target.buttonNext = null;
            target.banner2 = null;
            // The button is kept in this field only so that its click listener can be removed
            // here.
            this.view2131296309.setOnClickListener(null);
            this.view2131296309 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
