// Stand-in for the R8-merged Compose end-of-node calls under the name ea.d_2.
package ea

object d_2 {
    fun c(composer: m0.i, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.U(a)
        composer.H()
    }
}
