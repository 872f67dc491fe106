/*
 * Maps a sequence lazily: each new iterator walks the source again and transforms an element only
 * when next reads it.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's TransformingSequence under the name the copies use. */
public class MappedSequence<T, R> implements Sequence<R> {
    private final Sequence<T> source;
    private final Function1<? super T, ? extends R> transform;

    public MappedSequence(Sequence<T> source, Function1<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        return new MappedIterator();
    }

    /** Maps each element as it is read. */
    public class MappedIterator implements Iterator<R> {
        private final Iterator<T> iterator = source.iterator();

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public R next() {
            return transform.invoke(iterator.next());
        }
    }
}
