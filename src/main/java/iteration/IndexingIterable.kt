package iteration

/**
 * An [Iterable] that returns a [IndexedValue] for each element.
 */
internal class IndexingIterable<out T>(private val producer: () -> Iterator<T>) : Iterable<IndexedValue<T>> {

    /**
     * Each call runs producer again, so every pass gets a fresh iterator with indices starting at
     * 0.
     */
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexingIterator(producer())
    }
}
