/*
 * Routes the user into MainActivity, signing them in by phone first if needed. A stored "Logged
 * In" flag skips straight to a 500 ms delayed launch. Otherwise FirebaseUI phone sign-in runs, and
 * on success the phone number is saved and every profile is scanned for a matching phone_number. A
 * known number loads the profile from the child keyed by that phone and copies its fields into
 * preferences. A new number creates a profile under that key with a random six-digit refer code.
 * Both paths then fetch a fresh ID token, store it, set the flag and launch MainActivity.
 */
package com.drametec.SpinReward.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.drametec.SpinReward.R;
import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.Commons;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SplashActivity extends AppCompatActivity {

    Handler handler;
    Runnable runnable;
    /**
     * Phone number is the only sign-in provider offered.
     */
    List<AuthUI.IdpConfig> providers =
            Arrays.asList(
                    new AuthUI.IdpConfig.Builder("phone").build());
    /**
     * Request code used to pick the sign-in result out in onActivityResult.
     */
    private static final int RC_SIGN_IN = 123;
    private SharedPreferenceUtil sharedPreferenceUtil;
    boolean isLoggedIn;
    FirebaseDatabase database;
    DatabaseReference user;
    UserProfile userProfile = new UserProfile();
    boolean userExists = false;
    private boolean registered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferenceUtil = new SharedPreferenceUtil(this);
        // This flag is set to true in firebaseCheckLogin and in TokenSetUser.
        isLoggedIn = sharedPreferenceUtil.getBooleanPreference("Logged In", false);
        database = FirebaseDatabase.getInstance();
        user = database.getReference("Firebase User key");
        if (isLoggedIn) {
            handlerCall();
        } else {
            startActivityForResult(
                    AuthUI.getInstance().createSignInIntentBuilder()
                            .setAvailableProviders(providers)
                            .setIsSmartLockEnabled(false)
                            .build(),
                    RC_SIGN_IN);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void handlerCall() {
        // finish() removes the splash screen from the back stack, so Back from MainActivity does
        // not return here.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // response is only dereferenced when the result is RESULT_OK. A cancelled sign-in
            // leaves the user on the splash screen with nothing else happening.
            IdpResponse response = IdpResponse.fromResultIntent(data);
            if (resultCode == RESULT_OK) {
                // The number is saved first because firebaseCheckLogin and newCreateFirebaseLogin
                // read the phone key from preferences, not from this parameter.
                sharedPreferenceUtil.setPhonePreference("phone key", response.getPhoneNumber());
                checkUserAvaibleOrNot(response.getPhoneNumber());
            }
        }
    }

    private void checkUserAvaibleOrNot(String signedInPhoneNumber) {

        // This is one read of the whole users node, comparing every stored phone_number with the
        // signed-in one.
        user.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    String phoneNumber = data.getValue(UserProfile.class).getPhone_number();

                    if (phoneNumber.equals(signedInPhoneNumber)) {
                        // userExists is a field that is never reset, so once true it stays true
                        // for this activity instance.
                        userExists = true;
                    }
                }
                if (userExists) {
                    firebaseCheckLogin();
                } else {
                    newCreateFirebaseLogin();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(SplashActivity.this, "Not", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void firebaseCheckLogin() {
        if (Commons.isConnestedToInternet(this)) {
            user.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // This lookup expects the profile under a child named by the phone number,
                    // which is how newCreateFirebaseLogin writes it. A number found by the scan
                    // but stored under another key ends in "User not exist".
                    if (dataSnapshot.child(sharedPreferenceUtil.getPhonePreference("phone key",
                            "default")).exists()) {
                        userProfile = dataSnapshot.child(sharedPreferenceUtil.getPhonePreference("phone key",
                                "default")).getValue(UserProfile.class);
                        sharedPreferenceUtil.setPhonePreference("phone key",
                                userProfile.getPhone_number().toString());
                        sharedPreferenceUtil.setUserNamePreference("user key",
                                userProfile.getName().toString());
                        sharedPreferenceUtil.setBooleanPreference("Logged In", true);
                        sharedPreferenceUtil.setStringPreference("refer", userProfile.getRefer());
                        sharedPreferenceUtil.setStringPreference("sponser", userProfile.getSponser());
                        isLoggedIn = sharedPreferenceUtil.getBooleanPreference("Logged In", false);
                        user.removeEventListener(this);
                        TokenSetUser();
                    } else {
                        Toast.makeText(SplashActivity.this, "User not exist", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } else {
            Toast.makeText(SplashActivity.this, "Check Internet!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getIdToken(true) forces a token refresh rather than using a cached one.
     */
    private void TokenSetUser() {
        FirebaseAuth.getInstance().getCurrentUser()
                .getIdToken(true)
                .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                    @Override
                    public void onComplete(@NonNull Task<GetTokenResult> task) {
                        if (task.isSuccessful()) {
                            String idToken = task.getResult().getToken();
                            // The token is stored under "api key" with a fixed word prefixed to
                            // it.
                            sharedPreferenceUtil.setStringPreference("api key", "Assamese " + idToken);
                            sharedPreferenceUtil.setBooleanPreference("Logged In", true);
                            isLoggedIn = sharedPreferenceUtil.getBooleanPreference("Logged In", false);
                            handlerCall();
                        } else {
                            // On failure the error is only logged, and the activity stays on the
                            // splash screen.
                            Log.e(SplashActivity.class.getName(), task.getException().getMessage());
                        }
                    }
                });
    }

    private void newCreateFirebaseLogin() {

        if (Commons.isConnestedToInternet(this)) {
            // Unlike the other reads, this listener persists. The registered flag keeps the
            // "already register" toast from showing if it fires again after this method's own
            // write.
            user.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (!dataSnapshot.child(sharedPreferenceUtil.getPhonePreference("phone key",
                            "default")).exists()) {
                        Random rnd = new Random();
                        // This gives a six-digit code from 100000 to 999999, with no check against
                        // other users' codes.
                        int n = 100000 + rnd.nextInt(900000);
                        sharedPreferenceUtil.setStringPreference("refer", String.valueOf(n));

                        // The name comes from the "user key" preference, or the default if none is
                        // saved. Points start at 0, and today's date is stored in the profile.
                        UserProfile userProfile = new UserProfile
                                (sharedPreferenceUtil.getUserNamePreference("user key",
                                        "default"),
                                        sharedPreferenceUtil.getPhonePreference("phone key",
                                                "default"),
                                        0, sharedPreferenceUtil.getStringPreference("refer",
                                        String.valueOf(n)), "default", Commons.todayDateCreate(),
                                        "default", "default", "default");

                        // The profile is keyed by phone number, which firebaseCheckLogin depends
                        // on for later sign-ins.
                        user.child(sharedPreferenceUtil.getPhonePreference("phone key",
                                "default")).setValue(userProfile);
                        Toast.makeText(SplashActivity.this, "Sign Up Successfully !",
                                Toast.LENGTH_SHORT).show();
                        registered = true;
                        user.removeEventListener(this);
                        TokenSetUser();
                    } else {
                        if (!registered)
                            Toast.makeText(SplashActivity.this,
                                    "Phone number already register", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } else {
            Toast.makeText(SplashActivity.this, "Check Internet!!!", Toast.LENGTH_SHORT).show();
        }
    }

}
