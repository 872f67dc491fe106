package playerutil;

import com.google.android.exoplayer2.util.Log;

/** Stand-in for ExoPlayer's Log under the name the copies use: hands on to the real Log. */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
