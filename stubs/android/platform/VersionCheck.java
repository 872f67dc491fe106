package platform;

import android.os.Build;

/** Stand-in for GMS's PlatformVersion check under the name the copies use: Android O or later. */
public final class VersionCheck {
    private VersionCheck() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
