package checks;

/** Stand-in for Kotlin's Intrinsics null check under the name R8 gave it. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, name);
    }
}
