/*
 * String callback that accepts a value and discards it without any effect.
 */
package app.home

internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
