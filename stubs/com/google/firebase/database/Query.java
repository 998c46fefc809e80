// Stand-in for the Firebase Realtime Database client: a query on one node of the local JSON tree
// (see FirebaseDatabase). A listener gets the node's data once, on the main thread, after it is added.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class Query {

    final List<String> path;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    // By identity: FirebaseUI's listeners are lists, equal whenever their contents are.
    private final Set<ValueEventListener> valueListeners = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<ChildEventListener> childListeners = Collections.newSetFromMap(new IdentityHashMap<>());

    Query(List<String> path) {
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(new ArrayList<>(path));
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        valueListeners.add(listener);
        final Object result = read();
        mainThread.post(() -> {
            if (!valueListeners.contains(listener)) {
                return;
            }
            if (result instanceof DatabaseError) {
                listener.onCancelled((DatabaseError) result);
            } else {
                listener.onDataChange((DataSnapshot) result);
            }
        });
        return listener;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        childListeners.add(listener);
        final Object result = read();
        mainThread.post(() -> {
            if (!childListeners.contains(listener)) {
                return;
            }
            if (result instanceof DatabaseError) {
                listener.onCancelled((DatabaseError) result);
                return;
            }
            String previousKey = null;
            for (DataSnapshot child : ((DataSnapshot) result).getChildren()) {
                listener.onChildAdded(child, previousKey);
                previousKey = child.getKey();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        valueListeners.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    /** The node's data as the file holds it now, or why it can't be read. */
    private Object read() {
        try {
            return new DataSnapshot(getRef(), FirebaseDatabase.read(path));
        } catch (Exception e) {
            return new DatabaseError("Could not read the database file: " + e);
        }
    }
}
