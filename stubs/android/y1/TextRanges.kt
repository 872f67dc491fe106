// Stand-in for Compose's TextRange accessors under the name R8 merged them into: start and end
// packed in a Long.
package y1

object TextRanges {
    @JvmStatic
    fun rangeMin(range: Long): Int = minOf((range ushr 32).toInt(), range.toInt())

    @JvmStatic
    fun rangeMax(range: Long): Int = maxOf((range ushr 32).toInt(), range.toInt())
}
