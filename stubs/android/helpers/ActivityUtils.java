package helpers;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's listOf(element) under the R8-merged name helpers.ActivityUtils. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
