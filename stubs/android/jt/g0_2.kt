// Stand-in for Compose's Box(modifier) under the R8-merged name jt.g0_2.
package jt

object g0_2 {
    fun b(modifier: y0.f_2, composer: m0.i, changed: Int) {
        // This only starts a group keyed by changed, while Compose's Box also lays out a node.
        composer.s(changed)
    }
}
