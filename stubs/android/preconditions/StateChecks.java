package preconditions;

/** Stand-in for ExoPlayer's Assertions.checkState under the name the copies use. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
