/*
 * Exposes a rollout-enable flag that defaults to true and is built once, from the provider's URI,
 * in the static initializer. isEnabled reads its current value; reset does nothing.
 */
package app.measurement;

import android.net.Uri;

public final class FirebaseRolloutFlag implements RolloutFlag {
    public static final Flag flag;

    static {
        Uri a = UriProvider.getUri();
        flag = new UriFlagFactory(a, false, true).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }

    @Override
    public final void reset() {
    }
}
