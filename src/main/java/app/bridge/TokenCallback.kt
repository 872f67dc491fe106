/*
 * Forwards each token string to an optional callback; a null callback makes this a no-op.
 */
package app.bridge


class TokenCallback(
    val tokenCallback: ((String) -> Unit)?,
) : Function1<String, Unit> {
    override fun invoke(token: String) {
        tokenCallback?.invoke(token)
    }
}
