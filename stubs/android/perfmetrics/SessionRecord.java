package perfmetrics;

/** Stand-in for Firebase Performance's PerfSession proto under the name the copies use. */
public class SessionRecord {
}
