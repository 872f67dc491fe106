// Stand-in for Compose's Updater.set under the R8-merged name cf.o8_2.
package cf

object o8_2 {
    fun C(composer: m0.i, value: Any?, setter: Any) {
        // The setter is never invoked, where Compose's Updater.set applies it when the value
        // changes.
        if (composer.I(value)) {
            composer.I0(value)
        }
    }
}
