package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Stand-in for Kotlin's sortWith under the name R8 gave it. */
public final class ListExtensions {
    private ListExtensions() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
