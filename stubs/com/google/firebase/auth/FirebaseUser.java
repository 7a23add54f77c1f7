// Part of the Firebase Auth stand-in (see FirebaseAuth): the signed-in user, whose ID token is a
// fresh random string handed out through a real play-services Task.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // A new random token on each call, not a JWT.
        return Tasks.forResult(new GetTokenResult(UUID.randomUUID().toString()));
    }
}
