/*
 * A shared (String) -> Unit function that ignores its argument.
 */
package app.crane.state

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(value: String) { }
}
