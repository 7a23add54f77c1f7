// Part of the in-memory Firebase Realtime Database stand-in (see FirebaseDatabase): a path in the
// tree that can be read, listened to and written.
package com.google.firebase.database;

import java.util.Arrays;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path[path.length - 1];
    }

    /**
     * Returns nothing, where Firebase's setValue returns a Task for the write.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
