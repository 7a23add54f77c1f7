/*
 * A text view that always draws in the Merriweather Regular font loaded from the app's assets. All
 * three constructors call init after the superclass is set up, so the font applies however the
 * view is made, whether in code or from a layout.
 */
package com.drametec.SpinReward.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MerriweatherTextView extends AppCompatTextView {

    public MerriweatherTextView(Context context) {
        super(context);
        init();
    }

    public MerriweatherTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MerriweatherTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Merriweather-Regular.ttf"));
    }
}
