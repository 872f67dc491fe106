package basics;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics.areEqual under the name the copies use. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object left, Object right) {
        return Objects.equals(left, right);
    }
}
