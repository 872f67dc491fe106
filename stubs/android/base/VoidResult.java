package base;

/** Stand-in for Kotlin's Unit under the name R8 gave it. */
public final class VoidResult {
    public static final VoidResult VALUE = new VoidResult();

    private VoidResult() {
    }
}
