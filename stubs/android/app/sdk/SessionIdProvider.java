package app.sdk;

/** Stand-in for the Facebook SDK's instance holder under the name the copies use. */
public final class SessionIdProvider {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();

    private SessionIdProvider() {
    }
}
