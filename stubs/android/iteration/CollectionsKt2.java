package iteration;

import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's asSequence under the name R8 merged it into. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static <T> Sequence<T> asSequence(Iterable<T> items) {
        return items::iterator;
    }
}
