/*
 * Dismisses with false when invoked, as a no-argument callback.
 */
package app.dispute2

class DismissCallback(
    private val onDismiss: (Boolean) -> Unit
): Function0<Unit> {
    override fun invoke() {
        onDismiss(false)
    }
}
