/*
 * Wraps a SetTrueStateAction as a plain no-argument function and forwards each call to it.
 */
package app.elralin

class CallbackInvoker(callback: SetTrueStateAction) :
    () -> Unit {
    private val callback: () -> Unit = callback

    override fun invoke() {
        callback.invoke()
    }
}
