package mediautil;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

/** Stand-in for ExoPlayer's Util under the name the copies use: hands on to the real Util. */
public final class DeviceUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private DeviceUtil() {
    }

    public static Locale getDisplayLocale() {
        return Util.getDefaultDisplayLocale();
    }
}
