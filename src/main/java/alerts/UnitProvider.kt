/*
 * A shared function object whose invoke does nothing.
 */
package alerts

object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}
