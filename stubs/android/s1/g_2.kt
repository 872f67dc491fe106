// Stand-in for Compose's ComposeUiNode under its R8 name: its constructor (b_4) and setters of
// measure policy (e_4), density (d_4), layout direction (f_4) and view configuration (g).
package s1

class g_2 {
    object a_2 {
        val b_4 = Any()
        val e_4 = Any()
        val d_4 = Any()
        val f_4 = Any()
        val g = Any()
    }
}
