package app.media.util;

import com.google.android.exoplayer2.util.Log;

/** Stand-in for ExoPlayer's Log under the name the copies use: hands on to the real Log. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
