/*
 * Binds and unbinds the views of AboutUsActivity for ButterKnife. The constructors look up the
 * required views in the given root and store them in the activity's fields, and unbind clears
 * those fields again. Binding has to run after the activity's content view is set, because each
 * required lookup fails on a missing view.
 */
package com.drametec.SpinReward.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole activity layout
        // is in scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;
        target.txtAboutUs = Utils.findRequiredViewAsType(source, R.id.txt_about_us, "field 'txtAboutUs'", MerriweatherTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind is refused, not ignored. The target is cleared before the fields, so the
        // same check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAboutUs = null;
        target.txtTitle = null;
    }
}
