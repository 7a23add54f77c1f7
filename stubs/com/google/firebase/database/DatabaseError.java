// Part of the in-memory Firebase Realtime Database stand-in (see FirebaseDatabase): the in-memory
// database never cancels a listener, so no instance is made; the type is what listeners take.
package com.google.firebase.database;

/**
 * Has no code or message, unlike Firebase's.
 */
public class DatabaseError {
}
