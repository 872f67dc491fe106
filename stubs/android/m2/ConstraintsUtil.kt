// Stand-in for Compose's Constraints accessors under the name R8 merged them into: the packed
// maximum width (high 32 bits) and height (low 32 bits).
package m2

object ConstraintsUtil {
    /**
     * Compose's own Constraints use another bit layout.
     */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = (constraints ushr 32).toInt()

    @JvmStatic
    fun maxHeight(constraints: Long): Int = constraints.toInt()
}
