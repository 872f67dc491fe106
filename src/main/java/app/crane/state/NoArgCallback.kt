/*
 * Wraps an optional no-arg lambda and runs it on invoke when present.
 */
package app.crane.state

class NoArgCallback(private val callback: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
