package xv;

import java.util.Iterator;

/** Stand-in for Kotlin's asIterable over a sequence under the name R8 merged it into. */
public final class SequenceIterable implements Iterable<Object> {
    private final MappedSequence sequence;

    public SequenceIterable(MappedSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
