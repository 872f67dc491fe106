// Stand-in for Compose's SkippableUpdater set under the R8-merged name a7.e_2.
package a7

object e_2 {
    fun g(composer: m0.i, value: Any?, setter: Any, updater: m0.i): m0.n2_2 = m0.n2_2(updater)
}
