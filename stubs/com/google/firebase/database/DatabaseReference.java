// Stand-in for the Firebase Realtime Database client: a reference to one node of the local JSON
// tree (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path);
    }

    /** The child at a relative path; "a/b" goes down two levels. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(childPath);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }
}
