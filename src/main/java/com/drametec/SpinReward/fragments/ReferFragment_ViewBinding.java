/*
 * Connects ReferFragment's annotated fields to views found by id in the inflated layout and sends
 * share-button clicks to onViewClicked through a debouncing listener. unbind undoes all of this
 * and nulls the target, so a second call throws.
 */
package com.drametec.SpinReward.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;

public class ReferFragment_ViewBinding implements Unbinder {
  private ReferFragment target;

  /**
   * Holds the share button so that unbind can remove its click listener after the fields are
   * cleared.
   */
  private View view2131296513;

  @UiThread
  public ReferFragment_ViewBinding(final ReferFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type, and the
    // message names the field.
    target.txtReferalCode = Utils.findRequiredViewAsType(source, R.id.txt_referal_code, "field 'txtReferalCode'", MerriweatherTextView.class);
    view = Utils.findRequiredView(source, R.id.share_with_friends, "field 'shareWithFriends' and method 'onViewClicked'");
    target.shareWithFriends = Utils.castView(view, R.id.share_with_friends, "field 'shareWithFriends'", Button.class);
    view2131296513 = view;
    // The debouncing listener turns rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtSponserCode = Utils.findRequiredViewAsType(source, R.id.txt_sponser_code, "field 'txtSponserCode'", EditText.class);
    target.linearSponser = Utils.findRequiredViewAsType(source, R.id.linear_sponser, "field 'linearSponser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferFragment target = this.target;
    // Guards against unbinding twice, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReferalCode = null;
    target.shareWithFriends = null;
    target.txtSponserCode = null;
    target.linearSponser = null;

    // Detaching the listener drops the anonymous class that captures the fragment, so the button
    // no longer keeps it reachable.
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
