package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Remote Config's fetch handler under its R8 name: installations a, executor c, metadata g. */
public class a_2 {
    /** Backoff steps in minutes. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Installations a;
    public final Executor c;
    public final b_2 g;

    public a_2(Installations installations, Executor executor, b_2 metadata) {
        this.a = installations;
        this.c = executor;
        this.g = metadata;
    }

    /** The installation id and token. */
    public interface Installations {
        Task getId();

        Task getToken();
    }

    /** A fetch response: its status, the fetched config and its template version. */
    public static class a_3 {
        public final int status;
        public final Object fetchedConfigs;
        public final Object templateVersion;

        public a_3(int status, Object fetchedConfigs, Object templateVersion) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
            this.templateVersion = templateVersion;
        }
    }
}
