package iteration

import h0.d1_2

/**
 * An [Iterator] that wraps each element into an [IndexedValue].
 */
internal class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {

    private var index = 0

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        val current = index++
        // a negative index means the counter overflowed
        if (current < 0) {
            d1_2.X()
        }
        return IndexedValue(current, iterator.next())
    }
}
