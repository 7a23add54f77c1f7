/*
 * Wires MainActivity's views and click handlers for ButterKnife. The constructor finds each
 * required view in the root, stores it in the activity's field, and attaches debounced listeners
 * that call onSpinClicked and onTaskClicked. The two clickable views are also kept here, so unbind
 * can detach their listeners after clearing the activity's fields. A missing or wrongly typed view
 * fails at bind time, not at first use.
 */
package com.drametec.SpinReward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametec.SpinReward.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * Held only so unbind can remove the listeners; the activity's own fields are nulled before
     * that happens.
     */
    private View buttonSpinView;
    private View buttonTaskView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtCoin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txtCoin'", TextView.class);
        // The view is found untyped first and cast afterwards, so one reference serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.button_spin, "field 'buttonSpin' and method 'onSpinClicked'");
        target.buttonSpin = Utils.castView(view, R.id.button_spin, "field 'buttonSpin'", Button.class);
        buttonSpinView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap opens one spin screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpinClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_task, "field 'buttonTask' and method 'onTaskClicked'");
        target.buttonTask = Utils.castView(view, R.id.button_task, "field 'buttonTask'", Button.class);
        buttonTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskClicked();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtCoin = null;
        target.buttonSpin = null;
        target.buttonTask = null;
        target.viewPager = null;

        // Listeners are removed after the fields are cleared. The retained view references are
        // what make that possible.
        buttonSpinView.setOnClickListener(null);
        buttonSpinView = null;
        buttonTaskView.setOnClickListener(null);
        buttonTaskView = null;
    }
}
