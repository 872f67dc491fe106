package composer;

import java.io.File;

import org.json.JSONArray;

/** Stand-in for the Facebook SDK's instrument utilities under the name the copies use: no report directory here. */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static File reportDirectory() {
        // Always null, where the SDK returns its cache folder.
        return null;
    }

    public static void sendReports(String key, JSONArray reports, Object callback) {
    }
}
