package session;

/** Stand-in for the Facebook SDK's auto-logging setting under the name the copies use: off here. */
public final class SessionSettings {
    private SessionSettings() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
