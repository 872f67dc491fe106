package versions;

import android.content.Context;

/** Stand-in for Firebase's LibraryVersionComponent under the name the copies use. */
public final class LibraryVersion {
    private LibraryVersion() {
    }

    /** Reads a version from the context. */
    public interface Extractor {
        String extract(Context context);
    }
}
