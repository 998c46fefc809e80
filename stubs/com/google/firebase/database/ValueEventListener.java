// Stand-in for the Firebase Realtime Database client: receives a node's whole data.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
