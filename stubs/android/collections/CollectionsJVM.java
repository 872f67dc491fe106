package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's collection helpers under the name R8 gave them. */
public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static <T> Sequence<T> asSequence(Iterable<T> items) {
        return items::iterator;
    }

    public static <T> List<T> filterNotNull(Iterable<T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
