// Stand-in for the R8-merged Compose layout content call under this name.
package unnamed

object q_2 {
    fun i(changed: Int, content: Any, updater: m0.n2_2, composer: m0.i, key: Int) {
        composer.s(key)
    }
}
