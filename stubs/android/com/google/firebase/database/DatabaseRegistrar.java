package com.google.firebase.database;

import components.DependencyContainer;

/** Stand-in for Firebase Realtime Database's registrar with its R8-named factory: the process-local database. */
public final class DatabaseRegistrar {
    private DatabaseRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return FirebaseDatabase.getInstance();
    }
}
