package h0;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's listOf(element) under the name R8 merged it into. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
