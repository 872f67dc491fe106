package yd;

import android.util.Log;

/** Stand-in for a media library's Log under the name R8 merged it into. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
