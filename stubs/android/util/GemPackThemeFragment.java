package util;

/** Stand-in for the R8-merged class under this name whose static the copies read: the API level. */
public final class GemPackThemeFragment {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;

    private GemPackThemeFragment() {
    }
}
