package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served), with its R8-named failure handler. */
public class RemoteConfigManager {
    public Exception lastFailure;

    public static void b(RemoteConfigManager manager, Exception error) {
        manager.lastFailure = error;
    }
}
