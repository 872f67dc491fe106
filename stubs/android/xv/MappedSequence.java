package xv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's mapNotNull sequence under the name R8 merged it into. */
public class MappedSequence implements Sequence<Object> {
    private final Sequence<?> source;
    private final Function1<Object, Object> transform;

    @SuppressWarnings("unchecked")
    public MappedSequence(Sequence<?> source, Function1<?, ?> transform) {
        this.source = source;
        this.transform = (Function1<Object, Object>) transform;
    }

    @Override
    public Iterator<Object> iterator() {
        // Kotlin maps lazily, item by item; this maps the whole source as soon as iteration
        // begins.
        List<Object> items = new ArrayList<>();
        for (Iterator<?> it = source.iterator(); it.hasNext(); ) {
            Object mapped = transform.invoke(it.next());
            if (mapped != null) {
                items.add(mapped);
            }
        }
        return items.iterator();
    }
}
