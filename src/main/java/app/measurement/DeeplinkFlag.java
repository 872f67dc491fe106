/*
 * Exposes one boolean flag, created once at class load from a URI-backed factory with a default of
 * true, and read through get.
 */
package app.measurement;

import android.net.Uri;

public final class DeeplinkFlag implements FlagSupplier {
    public static final Flag DEEPLINK_FLAG;

    static {
        Uri uri = UriProvider.getUri();
        DEEPLINK_FLAG = new UriFlagFactory(uri, false, true).createFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
    }

    @Override
    public final boolean get() {
        return ((Boolean) DEEPLINK_FLAG.get()).booleanValue();
    }
}
