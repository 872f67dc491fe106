// Stand-in for the R8-merged Compose row content call under the name bc.r0_2.
package bc

object r0_2 {
    fun h(changed: Int, content: Any, updater: m0.n2_2, composer: m0.i, key: Int) {
        composer.s(key)
    }
}
