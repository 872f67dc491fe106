// Stand-in for Compose's materializerOf under the R8 name q1.r_2.
package q1

object r_2 {
    fun b(modifier: y0.f_2): Any = modifier
}
