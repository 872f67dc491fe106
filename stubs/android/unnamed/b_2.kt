// Stand-in for the R8-merged Compose box content call under this name.
package unnamed

object b_2 {
    fun j(changed: Int, content: Any, updater: m0.n2_2, composer: m0.i, key: Int, innerKey: Int) {
        composer.s(key)
        composer.s(innerKey)
    }
}
