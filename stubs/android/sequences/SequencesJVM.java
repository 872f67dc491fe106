package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's sequence map under the name R8 gave it. */
public final class SequencesJVM {
    private SequencesJVM() {
    }

    public static <T, R> MappedSequence<T, R> map(Sequence<T> sequence, Function1<? super T, ? extends R> transform) {
        return new MappedSequence<>(sequence, transform);
    }
}
