/*
 * Adapts a plain lambda to Function0 by calling it on each invoke.
 */
package app.crane

class PrimaryActionForwarder(
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
