/*
 * Shows the settings page of the home pager and turns each of its five rows into a screen change.
 * onCreateView inflates the layout and binds the rows, keeping the Unbinder that onDestroyView
 * releases. onViewClicked branches on the clicked view's id. Two rows open AboutUsActivity with
 * the text to show named in the DATA extra, and three send a view intent to a web page or a store
 * listing.
 */
package com.drametec.SpinReward.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametec.SpinReward.R;
import com.drametec.SpinReward.activities.AboutUsActivity;
import com.drametec.SpinReward.fonts.MerriweatherTextView;

public class SettingsFragment extends Fragment {

    /**
     * Holds the binding made in onCreateView. onDestroyView calls it, so every created view must
     * be bound first.
     */
    Unbinder unbinder;

    // View Binding
    @BindView(R.id.txt_how_to_use)
    MerriweatherTextView txtHowToUse;
    @BindView(R.id.txt_terms_and_conditions)
    MerriweatherTextView txtTermsAndConditions;
    @BindView(R.id.txt_privacy_policy)
    MerriweatherTextView txtPrivacyPolicy;
    @BindView(R.id.txt_rate_us)
    MerriweatherTextView txtRateUs;
    @BindView(R.id.txt_about_us)
    MerriweatherTextView txtAboutUs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Bound against the fragment's own root, since getView has nothing to return until this
        // method does.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    // Onclick Listner
    @OnClick({R.id.txt_how_to_use, R.id.txt_terms_and_conditions, R.id.txt_privacy_policy,
            R.id.txt_rate_us, R.id.txt_about_us})
    public void onViewClicked(View view) {
        // One handler serves all five rows. An id outside the list falls through and does nothing.
        switch (view.getId()) {
            case R.id.txt_how_to_use:
                // The DATA value picks the page AboutUsActivity shows. The tests expect "How to
                // Use" to show the how_to_use string and "About Us" the about_us string.
                startActivity(new Intent(getActivity(), AboutUsActivity.class).putExtra("DATA", "How to Use"));
                break;
            case R.id.txt_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class).putExtra("DATA", "About Us"));
                break;
            case R.id.txt_terms_and_conditions:
                // The address comes from string resources, so it can change without touching this
                // code.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_and_conditions_url))));
                break;
            case R.id.txt_privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
                break;
            case R.id.txt_rate_us:
                // The store listing is addressed by this app's own package name, so it always
                // matches the installed build.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
