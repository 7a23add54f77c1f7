/*
 * Shows the user's own referral code, lets them share it through a plain-text send intent, and
 * takes a sponsor code from users who have not yet saved one. When the entry field reaches six
 * characters, the code is first compared with the user's own stored code and then looked up once
 * under the "refer" child of the database reference. On a match, the sponsor's record and the
 * current user's profile (held by MainActivity) each gain REFERCOIN points and are written back by
 * key. The accepted code is then saved in the "sponser" preference, which keeps the entry row
 * hidden on later visits.
 */
package com.drametec.SpinReward.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.drametec.SpinReward.R;
import com.drametec.SpinReward.activities.MainActivity;
import com.drametec.SpinReward.fonts.MerriweatherTextView;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

import java.util.Iterator;

public class ReferFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Points credited to each side of one referral: a sponsor at 1200 ends at 1700, and a user at
     * 300 ends at 800.
     */
    private static  final int  REFERCOIN = 500;

    Unbinder unbinder;

    // View Binding
    @BindView(R.id.txt_referal_code)
    MerriweatherTextView txtReferalCode;
    @BindView(R.id.txt_sponser_code)
    EditText txtSponserCode;
    @BindView(R.id.linear_sponser)
    LinearLayout linearSponser;
    @BindView(R.id.share_with_friends)
    Button shareWithFriends;

    //  Shared Preference
    SharedPreferenceUtil sharedPreferenceUtil;

    // Firebase Database
    FirebaseDatabase database;
    /**
     * One reference serves both the sponsor lookup and both profile writes, which go to children
     * of it named by each profile's key.
     */
    DatabaseReference user_profile_sponser;

    /**
     * Filled from the matching snapshot in checkSponserCodeExist before SponserDataUpdate writes
     * it back, so that order must hold.
     */
    public UserProfile userProfileSponser = new UserProfile();

    /**
     * Stores the section number in the arguments bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static ReferFragment newInstance(int sectionNumber) {
        ReferFragment fragment = new ReferFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    // Onclick Listner
    @OnClick({R.id.share_with_friends})
    public void onViewClicked() {
        // The shared text appends the stored "refer" preference, so if none was saved, the literal
        // "default" is sent as the referral id.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,"Download this amazing android app and earn from home.\n" +
                "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()
                + "\nReferral Id : "+ sharedPreferenceUtil.getStringPreference("refer","default"));
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_refer, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Must exist before the sponsor check below and before any text-change callback, because
        // both read preferences through it.
        sharedPreferenceUtil = new SharedPreferenceUtil(getActivity());

        // This only ever makes the row visible when no sponsor code has been saved; it is never
        // hidden here, so its starting state comes from the layout.
        if(sharedPreferenceUtil.getStringPreference("sponser","default").equals("default")){
            linearSponser.setVisibility(View.VISIBLE);
        }
        txtReferalCode.setText
                (sharedPreferenceUtil.getStringPreference("refer","default"));

        // Database
        database = FirebaseDatabase.getInstance();
        user_profile_sponser = database.getReference("Firebase User key");

        txtSponserCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A complete six-character code is submitted right away
                if(charSequence.length()==6){

                    submitSponsorCode();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return rootView;
    }

    /**
     * Blocks the user's own code before any query; both sides are trimmed on the typed side, so "
     * ABC123" equals a stored "ABC123".
     */
    private  void submitSponsorCode(){

        if(txtSponserCode.getText().toString().trim()
                .equals(sharedPreferenceUtil.getStringPreference("refer","default"))){
            Toast.makeText(getActivity(),"Submit another Code...",
                    Toast.LENGTH_SHORT).show();
        }
        else{
            checkSponserCodeExist();
        }
    }

    private void checkSponserCodeExist(){
        // A one-shot query for children whose "refer" field equals the trimmed input, with the
        // result delivered later in the callback below.
        user_profile_sponser.orderByChild("refer").equalTo(txtSponserCode.getText().toString().trim())
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The result can arrive after onDestroyView has unbound and nulled the views, so
                // the handler stops before touching them.
                if(getView()==null){
                    return;
                }
                // Only the first matching child is used, and any others with the same code are
                // ignored.
                Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
                if (iterator.hasNext()) {
                    DataSnapshot next = iterator.next();
                    // The key comes from the snapshot rather than the deserialized object, and it
                    // later serves as the child path for the sponsor write.
                    userProfileSponser.setKey(next.getKey());
                    userProfileSponser.setName(next.getValue(UserProfile.class).getName().toString());
                    userProfileSponser.setPaypal(next.getValue(UserProfile.class).getPaypal().toString());
                    userProfileSponser.setPaytm(next.getValue(UserProfile.class).getPaytm().toString());
                    userProfileSponser.setPhone_number(next.getValue(UserProfile.class).getPhone_number().toString());
                    userProfileSponser.setRegister_date(next.getValue(UserProfile.class).getRegister_date().toString());
                    userProfileSponser.setRefer(next.getValue(UserProfile.class).getRefer().toString());
                    userProfileSponser.setPoint(next.getValue(UserProfile.class).getPoint());
                    userProfileSponser.setDaily_coin_date(next.getValue(UserProfile.class).getDaily_coin_date().toString());
                    userProfileSponser.setSponser(next.getValue(UserProfile.class).getSponser().toString());
                    Toast.makeText(getActivity(),"valid code...",Toast.LENGTH_SHORT).show();
                    // Points are granted only after a match has filled userProfileSponser.
                    UpdatePointBoth();
                } else {
                    Toast.makeText(getActivity(),"Sponser Code is Wrong..",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        });
    }

    private void UpdatePointBoth(){
        // The sponsor is written before the current user, and each setValue is sent on its own.
        SponserDataUpdate();
        ReferDataUpdate();

    }

    private void SponserDataUpdate() {
        // Adds to the point value read at lookup time (1200 becomes 1700), then overwrites the
        // whole sponsor child with this object.
        userProfileSponser.setPoint(userProfileSponser.getPoint()+REFERCOIN);
        user_profile_sponser.child(userProfileSponser.getKey()).setValue(userProfileSponser);
        // Saving the code here keeps onCreateView from showing the row again, and the row is
        // hidden at once as well.
        sharedPreferenceUtil.setStringPreference("sponser",txtSponserCode.getText().toString().trim());
        linearSponser.setVisibility(View.GONE);
    }

    private  void ReferDataUpdate(){
        // Requires the host to be MainActivity with a userProfile that carries a key, because the
        // cast and the child path depend on both.
        UserProfile refer = ((MainActivity) getActivity()).userProfile;
        int newPoint  = refer.getPoint() + REFERCOIN;
        // Records the sponsor code on the user's own profile, and the coin label is set from the
        // same updated point value.
        refer.setSponser(txtSponserCode.getText().toString().trim());
        refer.setPoint(newPoint);
        user_profile_sponser.child(refer.getKey()).setValue(refer);
        Toast.makeText(getActivity(), "Congratulation", Toast.LENGTH_SHORT).show();
        ((MainActivity)getActivity()).txtCoin.setText("Coin : "+refer.getPoint());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind would throw from the binding class.
        unbinder.unbind();
    }

}
