// Stand-in for FirebaseUI's sign-in (a sign-in service, not served here). The sign-in Intent only
// names the action; whoever answers it returns IdpResponse.toIntent().
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.List;

public class AuthUI {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";

    public static AuthUI getInstance() {
        return new AuthUI();
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class IdpConfig {

        public static class Builder {

            public Builder(String providerId) {
            }

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public static class SignInIntentBuilder {

        /**
         * The providers are ignored here, unlike FirebaseUI, which offers them on its sign-in
         * screen.
         */
        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> configs) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_SIGN_IN);
        }
    }
}
