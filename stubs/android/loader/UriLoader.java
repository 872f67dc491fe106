package loader;

import android.net.Uri;

/** Stand-in for a URI loader under the name the copies use. */
public final class UriLoader {
    private UriLoader() {
    }

    /** A load job: busy while it loads. */
    public static class Job {
        public volatile boolean busy;
        public Uri lastUri;

        public void load(Uri uri) {
            lastUri = uri;
        }
    }
}
