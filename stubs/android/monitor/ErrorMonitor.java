package monitor;

/** Stand-in for the Facebook SDK's error report handler under the name the copies use. */
public final class ErrorMonitor {
    public static final ErrorMonitor instance = new ErrorMonitor();

    private ErrorMonitor() {
    }
}
