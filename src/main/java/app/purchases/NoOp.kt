/*
 * Shared do-nothing callback: invoking it returns Unit with no effect.
 */
package app.purchases

internal object NoOp : () -> Unit {
    override operator fun invoke() = Unit
}
