// Stand-in for Firebase Auth (a sign-in service, not served here): it holds the user that the
// sign-in stand-in (com.firebase.ui.auth.IdpResponse.toIntent) signed in, and nothing else.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Firebase Auth has no such method; the sign-in stub calls it.
     */
    public void signIn() {
        currentUser = new FirebaseUser();
    }
}
