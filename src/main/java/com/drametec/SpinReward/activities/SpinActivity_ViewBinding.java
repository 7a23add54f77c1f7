/*
 * Links SpinActivity's annotated fields to the views in its layout. The constructor looks up each
 * required view by id under the source root, casts it to the field's type, and sets it on the
 * activity. btn_spin also gets a click listener that calls onViewClicked. unbind nulls those
 * fields and removes the listener, and it may run only once.
 */
package com.drametec.SpinReward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;

public class SpinActivity_ViewBinding implements Unbinder {
    /**
     * target is held until unbind, and null marks the bindings as cleared.
     */
    private SpinActivity target;

    /**
     * The button view is kept so unbind can detach its click listener.
     */
    private View btnSpinView;

    @UiThread
    public SpinActivity_ViewBinding(SpinActivity target) {
        // The root is the window's decor view, so this works only after setContentView;
        // SpinActivity binds right after that call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpinActivity_ViewBinding(final SpinActivity target, View source) {
        this.target = target;

        View view;
        target.imgSpin = Utils.findRequiredViewAsType(source, R.id.img_spin, "field 'imgSpin'", ImageView.class);
        // One view serves both the field and the click handler, so the error description names
        // both.
        view = Utils.findRequiredView(source, R.id.btn_spin, "field 'btnSpin' and method 'onViewClicked'");
        target.btnSpin = Utils.castView(view, R.id.btn_spin, "field 'btnSpin'", Button.class);
        btnSpinView = view;
        // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txtTodaySpinQuota = Utils.findRequiredViewAsType(source, R.id.txt_today_spin_quota, "field 'txtTodaySpinQuota'", MerriweatherTextView.class);
        target.txtTotalCoins = Utils.findRequiredViewAsType(source, R.id.txt_total_coins, "field 'txtTotalCoins'", MerriweatherTextView.class);
        target.spinBtn = Utils.findRequiredViewAsType(source, R.id.spin_btn, "field 'spinBtn'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpinActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSpin = null;
        target.btnSpin = null;
        target.txtTodaySpinQuota = null;
        target.txtTotalCoins = null;
        target.spinBtn = null;
        target.txtTitle = null;

        // Removing the listener drops the anonymous class that captures target, so the button no
        // longer refers to the activity.
        btnSpinView.setOnClickListener(null);
        btnSpinView = null;
    }
}
