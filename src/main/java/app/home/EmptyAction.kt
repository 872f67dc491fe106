/*
 * Shared callback that takes no arguments and has no effect when invoked.
 */
package app.home

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
