// Part of the in-memory Firebase Realtime Database stand-in (see FirebaseDatabase): a read of one
// path, optionally narrowed to the children whose property equals a value.
package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String[] path;
    private final String orderByChild;
    private final Object equalTo;

    Query(FirebaseDatabase database, String[] path, String orderByChild, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String property) {
        return new Query(database, path, property, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.answerLater(listener, snapshot(), null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addLasting(this, listener);
        database.answerLater(listener, snapshot(), this);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(listener);
    }

    DataSnapshot snapshot() {
        Object value = database.read(path);
        // Without equalTo this keeps only the children that lack the property; Firebase returns
        // all children, sorted by it.
        if (orderByChild != null && value instanceof Map) {
            Map<String, Object> selected = new TreeMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                if (child.getValue() instanceof Map
                        && Objects.equals(((Map<?, ?>) child.getValue()).get(orderByChild), equalTo)) {
                    selected.put(String.valueOf(child.getKey()), child.getValue());
                }
            }
            value = selected.isEmpty() ? null : selected;
        }
        return new DataSnapshot(path[path.length - 1], value);
    }

    /**
     * Any write on an overlapping path fires the listener, even if this query's data stays the
     * same, unlike Firebase.
     */
    boolean touchedBy(String[] written) {
        for (int i = 0; i < Math.min(path.length, written.length); i++) {
            if (!path[i].equals(written[i])) {
                return false;
            }
        }
        return true;
    }
}
