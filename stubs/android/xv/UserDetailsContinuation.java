package xv;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's Sequence.mapNotNull under the name R8 merged it into. */
public final class UserDetailsContinuation {
    private UserDetailsContinuation() {
    }

    public static MappedSequence mapNotNull(Sequence<?> sequence, Function1<?, ?> transform) {
        return new MappedSequence(sequence, transform);
    }
}
