// Stand-in for Compose's Painter under its R8 name: alpha (d), color filter (e), layout direction
// (f), intrinsic size (h) and drawing (i).
package g1

abstract class d_2 {
    open fun d(alpha: Float): Boolean = false

    open fun e(tint: d1.v_2?): Boolean = false

    open fun f(layoutDirection: m2.l_2) {
    }

    abstract fun h(): Long

    abstract fun i(drawScope: f1.f_2)
}
