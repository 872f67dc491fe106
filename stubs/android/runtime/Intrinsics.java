package runtime;

/** Stand-in for Kotlin's Intrinsics under the name R8 gave it: hands the check on to the real Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
