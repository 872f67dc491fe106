/*
 * Shared no-argument callback whose invoke has no effect at all.
 */
package app.home

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
