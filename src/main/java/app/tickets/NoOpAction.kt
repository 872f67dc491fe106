/*
 * Callback that does nothing, for actions that need no response.
 */
package app.tickets

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
