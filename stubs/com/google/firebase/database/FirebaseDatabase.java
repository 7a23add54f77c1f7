// Stand-in for the Firebase Realtime Database client (not served here): one working in-memory
// database per process. Data is a tree of maps keyed by child name; beans are stored as their
// getter properties. As in the real client, listeners are answered later on the main thread: a
// read with the data as it is now, and after a write each lasting listener whose data it touched
// with a fresh snapshot.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final Map<ValueEventListener, Query> lastingListeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path.split("/"));
    }

    Object read(String[] path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String[] path, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.length - 1; i++) {
            Object next = node.get(path[i]);
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                node.put(path[i], next);
            }
            node = (Map<String, Object>) next;
        }
        Object tree = toTree(value);
        // Removing a value leaves its now-empty parent maps in place, and a bean with no non-null
        // property is stored as an empty map. Firebase keeps no empty nodes, so there such a path
        // would not exist.
        if (tree == null) {
            node.remove(path[path.length - 1]);
        } else {
            node.put(path[path.length - 1], tree);
        }
        for (Map.Entry<ValueEventListener, Query> entry : new ArrayList<>(lastingListeners.entrySet())) {
            if (entry.getValue().touchedBy(path)) {
                answerLater(entry.getKey(), entry.getValue().snapshot(), entry.getValue());
            }
        }
    }

    /** Posts the snapshot to the listener; one that listens lastingly gets it while it still does. */
    void answerLater(final ValueEventListener listener, final DataSnapshot snapshot, final Query lasting) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (lasting == null || lastingListeners.get(listener) == lasting) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }

    void addLasting(Query query, ValueEventListener listener) {
        // A listener added on a second query replaces its first one here, and remove drops it
        // whatever query it was on; Firebase keeps and removes registrations per query.
        lastingListeners.put(listener, query);
    }

    void remove(ValueEventListener listener) {
        lastingListeners.remove(listener);
    }

    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> tree = new TreeMap<>();
        // Only get-prefixed getters are read, not is-getters or public fields, which Firebase's
        // own mapper also stores.
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
                    && !name.equals("getClass")) {
                try {
                    String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    Object propertyValue = toTree(method.invoke(value));
                    if (propertyValue != null) {
                        tree.put(property, propertyValue);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not read " + name, e);
                }
            }
        }
        return tree;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }
}
