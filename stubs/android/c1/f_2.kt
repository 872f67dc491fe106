// Stand-in for Compose's DpOffset factory under the R8 name c1.f_2: two floats packed in a Long.
package c1

object f_2 {
    fun c(x: Float, y: Float): Long = h_2.pack(x, y)
}
