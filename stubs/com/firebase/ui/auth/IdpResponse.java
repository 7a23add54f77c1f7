// Part of the FirebaseUI sign-in stand-in (see AuthUI): the sign-in's answer, the phone number of
// the user it signed in, carried in the result Intent.
package com.firebase.ui.auth;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

public class IdpResponse {
    private static final String EXTRA_PHONE_NUMBER = "phone_number";
    private final String phoneNumber;

    public IdpResponse(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PHONE_NUMBER)) {
            return null;
        }
        return new IdpResponse(data.getStringExtra(EXTRA_PHONE_NUMBER));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The sign-in's side: signs the user in and makes the result Intent. */
    public Intent toIntent() {
        // Signs the user in as a side effect, which FirebaseUI's own toIntent does not do.
        FirebaseAuth.getInstance().signIn();
        return new Intent().putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
    }
}
