package perfmetrics;

/** Stand-in for Firebase Performance's ApplicationProcessState under the name the copies use. */
public enum ProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
