// Stand-in for the Firebase Realtime Database client (its server is Google's cloud, and no registry
// here serves the client). The database is a local JSON file: the system property
// firebase.database.file names it; unset, the database is empty.
package com.google.firebase.database;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    /** Reads the file anew and returns the JSON value at the path, or null where there is none. */
    static Object read(List<String> path) throws IOException, org.json.JSONException {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return null;
        }
        Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
        for (String key : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }
}
