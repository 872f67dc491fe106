/*
 * Wraps a CraneRefreshLauncher as a Function0, calling it on every invoke.
 */
package app.crane

class SecondaryActionForwarder(
    private val callback: CraneRefreshLauncher
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
