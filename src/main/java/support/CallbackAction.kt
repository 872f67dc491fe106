/*
 * Wraps a lambda in a class whose invoke runs it unchanged.
 */
package support

class CallbackAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action()
    }
}
