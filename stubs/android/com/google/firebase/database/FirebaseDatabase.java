// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves: a process-local tree of values, written through DatabaseReference.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    /**
     * Needs no initialized FirebaseApp, unlike Firebase's getInstance, which throws without one.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
