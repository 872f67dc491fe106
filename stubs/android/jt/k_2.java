package jt;

/** Stand-in for Kotlin's Intrinsics under the name R8 gave it: g checks a parameter for null. */
public final class k_2 {
    private k_2() {
    }

    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
