package iteration

/** A pair of value with its index. */
data class IndexedValue<out T>(
    /**
     * The index of the value in the sequence.
     */
    val index: Int,
    /**
     * The value of the element in the sequence.
     */
    val value: T)
