package unnamed;

/** Stand-in for the R8-merged guard helper: fails on a missing target. */
public final class Guards {
    private Guards() {
    }

    public static void check(Object target) {
        if (target == null) {
            throw new NullPointerException("target");
        }
    }
}
