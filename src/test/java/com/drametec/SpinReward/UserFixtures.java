/*
 * Gives tests a shared way to create, read and sign in user profiles under the same database node
 * that MainActivity queries. newPhone hands out distinct numbers, and store writes a profile keyed
 * by its phone number. read fetches one synchronously by draining the main looper. signIn writes
 * the preferences the home screen reads.
 */
package com.drametec.SpinReward;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.drametec.SpinReward.models.UserProfile;
import com.drametec.SpinReward.utils.Commons;
import com.drametec.SpinReward.utils.SharedPreferenceUtil;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/** The database lives as long as the test JVM: each test takes numbers of its own. */
public final class UserFixtures {
    /**
     * Static, so the suffix keeps rising across all tests in the JVM: it starts at 100 and grows
     * by one per call.
     */
    private static int next = 100;

    public static String newPhone() {
        return "+1555010" + (next++);
    }

    public static DatabaseReference users() {
        return FirebaseDatabase.getInstance().getReference("Firebase User key");
    }

    public static UserProfile read(String key) {
        // A one-element array lets the anonymous listener write a result that the enclosing method
        // can return.
        final UserProfile[] found = new UserProfile[1];
        users().child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                found[0] = dataSnapshot.getValue(UserProfile.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The listener runs on the main looper, so draining it completes the read before
        // returning. For a missing node the value is null, and so is the result.
        shadowOf(Looper.getMainLooper()).idle();
        return found[0];
    }

    /** A profile in the database, stored as SplashActivity stores one. */
    public static UserProfile store(String phone, int points, String refer) {
        // Only phone, points and refer vary between calls. The register date is today's, so tests
        // comparing against today's date match.
        UserProfile profile = new UserProfile("Asha", phone, points, refer, "default",
                Commons.todayDateCreate(), "default", "default", "default");
        // The phone number is the child key. The key is then set on the returned object, just as
        // the home screen's listener sets it.
        users().child(phone).setValue(profile);
        profile.setKey(phone);
        return profile;
    }

    /** The preferences that a finished sign-in leaves. */
    public static void signIn(Context context, UserProfile profile) {
        SharedPreferenceUtil preferences = new SharedPreferenceUtil(context);
        // MainActivity looks the profile up by this number, so it must equal the stored profile's
        // phone_number.
        preferences.setPhonePreference("phone key", profile.getPhone_number());
        preferences.setBooleanPreference("Logged In", true);
        preferences.setStringPreference("refer", profile.getRefer());
    }
}
