/*
 * Binds five settings text rows by id as MerriweatherTextView fields and sends every click to one
 * onViewClicked(View) method on SettingsFragment. Each row follows the same steps: a required
 * lookup, a cast, storing the field, keeping the view, and attaching a debounced listener. unbind
 * nulls the fields, detaches each listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.drametec.SpinReward.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Each of these view fields keeps one clickable row so that unbind can remove its listener, and
   * the names are kept as they stand.
   */
  private View view2131296571;

  private View view2131296576;

  private View view2131296572;

  private View view2131296573;

  private View view2131296568;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.txt_how_to_use, "field 'txtHowToUse' and method 'onViewClicked'");
    target.txtHowToUse = Utils.castView(view, R.id.txt_how_to_use, "field 'txtHowToUse'", MerriweatherTextView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes its own view as p0 to the same handler, so the argument is all that
        // separates one row's click from another's.
        target.onViewClicked(p0);
      }
    });
    // The same sequence repeats for each remaining row, with the last view stored in its own field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.txt_terms_and_conditions, "field 'txtTermsAndConditions' and method 'onViewClicked'");
    target.txtTermsAndConditions = Utils.castView(view, R.id.txt_terms_and_conditions, "field 'txtTermsAndConditions'", MerriweatherTextView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy' and method 'onViewClicked'");
    target.txtPrivacyPolicy = Utils.castView(view, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy'", MerriweatherTextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rate_us, "field 'txtRateUs' and method 'onViewClicked'");
    target.txtRateUs = Utils.castView(view, R.id.txt_rate_us, "field 'txtRateUs'", MerriweatherTextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_about_us, "field 'txtAboutUs' and method 'onViewClicked'");
    target.txtAboutUs = Utils.castView(view, R.id.txt_about_us, "field 'txtAboutUs'", MerriweatherTextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // The target is read into a local and nulled first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's references so they cannot outlive the destroyed view hierarchy.
    target.txtHowToUse = null;
    target.txtTermsAndConditions = null;
    target.txtPrivacyPolicy = null;
    target.txtRateUs = null;
    target.txtAboutUs = null;

    // Each listener is detached before its field is nulled, because the anonymous listeners
    // capture the fragment and would otherwise keep it reachable from the views.
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
