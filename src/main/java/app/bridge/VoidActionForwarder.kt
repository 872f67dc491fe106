/*
 * No-argument function object that runs the wrapped callback each call.
 */
package app.bridge

internal class VoidActionForwarder(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
