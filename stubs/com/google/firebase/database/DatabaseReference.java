// Part of the in-memory Firebase Realtime Database stand-in (see FirebaseDatabase): a path in the
// tree that can be read, listened to and written.
package com.google.firebase.database;

import java.util.Arrays;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String key) {
        String[] segments = key.split("/");
        String[] childPath = Arrays.copyOf(path, path.length + segments.length);
        System.arraycopy(segments, 0, childPath, path.length, segments.length);
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path[path.length - 1];
    }

    public void setValue(Object value) {
        database.write(path, value);
    }
}
