// Stand-in for the Firebase Realtime Database client: a failed read or model mapping.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
