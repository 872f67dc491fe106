/*
 * Holds a boolean flag built once at class load from the URI-backed factory with a default of
 * true. isReady reports the flag's current value, and initialize does nothing.
 */
package app.measurement;

import android.net.Uri;

public final class FeatureTrackingFlag implements BooleanFlag {
    public static final Flag FEATURE_TRACKING;

    static {
        Uri uri = UriProvider.getUri();
        FEATURE_TRACKING = new UriFlagFactory(uri, true, true).createFlag("measurement.gmscore_feature_tracking", true);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isReady() {
        return ((Boolean) FEATURE_TRACKING.get()).booleanValue();
    }
}
