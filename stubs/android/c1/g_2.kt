// Stand-in for Compose's Size helpers under the R8 name c1.g_2: a size packs its width and height
// as two floats in one Long.
package c1

object g_2 {
    /** The unspecified size. */
    @JvmField
    val c: Long = h_2.pack(Float.NaN, Float.NaN)

    /** The width of a packed size. */
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** The height of a packed size. */
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
