package app.measurement;

import android.net.Uri;

/** Stand-in for the GMS measurement phenotype config URI (an R8-merged internal). */
public final class UriProvider {
    private UriProvider() {
    }

    public static Uri getUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
