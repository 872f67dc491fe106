// Stand-in for Compose's SkippableUpdater set under the R8-merged name androidx.fragment.app.z0_2.
package androidx.fragment.app

object z0_2 {
    fun e(composer: m0.i, value: Any?, setter: Any, updater: m0.i): m0.n2_2 = m0.n2_2(updater)
}
