package app.measurement;

import android.net.Uri;

/**
 * Exposes the client session-id enable flag, which defaults to true and is created once in the
 * static initializer. isEnabled reads its current value; reset does nothing.
 */
public final class SessionIdFlag implements BooleanFlag2 {
    public static final Flag flag;

    static {
        Uri a = UriProvider.getUri();
        flag = new UriFlagFactory(a, true, true).createFlag("measurement.sessionid.enable_client_session_id", true);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }

    @Override
    public final void reset() {
    }
}
