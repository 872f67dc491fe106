package preconditions;

/** Stand-in for ExoPlayer's Assertions under the name the copies use. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
