package app.sdk;

/** Stand-in for the Facebook SDK's configuration check under the name the copies use: off here. */
public final class SdkConfig {
    private SdkConfig() {
    }

    public static boolean isFeatureEnabled() {
        return false;
    }
}
