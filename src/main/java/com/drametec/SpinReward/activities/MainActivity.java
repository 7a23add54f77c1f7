/*
 * Runs the home screen: a coin count kept live from the realtime database, two buttons that open
 * the spin wheel and the task chain, and a two-page pager with the refer and settings pages.
 * onCreate binds the views first, then queries the user node for the child whose phone_number
 * equals the number stored at sign-in. The listener copies each match into userProfile and
 * rewrites the coin text. userProfile is the state handed on to the spin screen, so it holds the
 * last profile the listener saw. onDestroy detaches the listener that onCreate attached.
 */
package com.drametec.SpinReward.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.drametec.SpinReward.R;
import com.drametec.SpinReward.fragments.ReferFragment;
import com.drametec.SpinReward.fragments.SettingsFragment;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;
import com.drametec.SpinReward.utils.Tools;

public class MainActivity extends AppCompatActivity {
    /**
     * Index 0 is the refer page and index 1 the settings page, matching getItem. The array length
     * also sets the page count.
     */
    private static final String[] PAGE_TITLES = {"Refer", "Settings"};

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_coin)
    public TextView txtCoin;
    @BindView(R.id.button_spin)
    Button buttonSpin;
    @BindView(R.id.button_task)
    Button buttonTask;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Starts as an empty profile, so a spin tap before the first database answer still has an
     * object to send. The listener replaces it.
     */
    public UserProfile userProfile = new UserProfile();
    SharedPreferenceUtil sharedPreferenceUtil;
    FirebaseDatabase database;
    DatabaseReference user_profile;
    Query userQuery;

    /**
     * Runs on the first answer and again on every later change to the matching profiles, so the
     * coin text follows the database.
     */
    private final ValueEventListener profileListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // The query yields a set of children even for one match. With several matches each
            // overwrites the previous one, so the last child wins. With no match the loop does
            // nothing and the current profile stays.
            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                MainActivity.this.userProfile = postSnapshot.getValue(UserProfile.class);
                // The node name is not part of the stored value, so it is set by hand. The tests
                // expect it to equal the phone number the profile was stored under.
                MainActivity.this.userProfile.setKey(postSnapshot.getKey());
                // For example, a profile with 75 points shows "Coin : 75".
                MainActivity.this.txtCoin.setText("Coin : " + MainActivity.this.userProfile.getPoint());
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // The title goes in the custom text view, so the action bar's own title is hidden below to
        // avoid showing it twice.
        this.txtTitle.setText(R.string.app_name);
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        Tools.setSystemBarColor(this, R.color.colorPrimaryDark);
        this.sharedPreferenceUtil = new SharedPreferenceUtil(this);
        this.database = FirebaseDatabase.getInstance();
        // All profiles live under this one node; the test fixtures read and write the same node.
        this.user_profile = this.database.getReference("Firebase User key");
        // If no phone was stored, the query looks for the literal "default" and finds nothing,
        // leaving the empty profile in place.
        this.userQuery = this.user_profile.orderByChild("phone_number").equalTo(this.sharedPreferenceUtil.getPhonePreference("phone key", "default"));
        // Attached here and removed in onDestroy. The two must stay paired, or the listener keeps
        // updating an activity that has closed.
        this.userQuery.addValueEventListener(this.profileListener);
        this.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // ReferFragment gets a one-based number, so the first page passes 1. Any other
                // position yields the settings page.
                return position == 0 ? ReferFragment.newInstance(position + 1) : new SettingsFragment();
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLES[position];
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.userQuery.removeEventListener(this.profileListener);
    }

    @OnClick({R.id.button_spin})
    public void onSpinClicked() {
        // The profile goes along as an extra, so the spin screen sees the coins and key current at
        // the moment of the tap.
        startActivity(new Intent(this, SpinActivity.class).putExtra("PROFILE", this.userProfile));
    }

    @OnClick({R.id.button_task})
    public void onTaskClicked() {
        startActivity(new Intent(this, InterestialActivity.class));
    }
}
