/*
 * A shared callback that does nothing, for places that require a () -> Unit.
 */
package app.crane

object NoOpAction : () -> Unit {

    override fun invoke() {}
}
