/*
 * Does nothing when invoked, serving wherever a () -> Unit callback is required.
 */
package app.crane

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
