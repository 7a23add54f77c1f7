/*
 * Shows one of two fixed text pages, chosen by the "DATA" string extra. "About Us" picks the about
 * text, and any other value, including none, picks the how-to-use text. The same extra is also
 * shown as the toolbar title, and the home arrow returns to the previous screen.
 */
package com.drametec.SpinReward.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fonts.MerriweatherTextView;
import com.drametec.SpinReward.utils.Tools;

public class AboutUsActivity extends AppCompatActivity {
    @BindView(R.id.txt_about_us)
    MerriweatherTextView txtAboutUs;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Stays null when the intent has no "DATA" extra; the equals check below is written so that
     * null falls through to the how-to-use text.
     */
    String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("DATA") != null) {
            this.page = getIntent().getStringExtra("DATA");
        }
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        this.txtTitle.setText(this.page);
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);
        if ("About Us".equals(this.page)) {
            this.txtAboutUs.setText(R.string.about_us);
        } else {
            this.txtAboutUs.setText(R.string.how_to_use);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow arrives as android.R.id.home; it is routed to onBackPressed so
        // it behaves like the system back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
