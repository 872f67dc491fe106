// Stand-in for Compose's Size factory under the R8 name c1.h_2.
package c1

object h_2 {
    /** A size of [width] by [height]. */
    @JvmStatic
    fun h(width: Int, height: Int): Long = pack(width.toFloat(), height.toFloat())

    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
