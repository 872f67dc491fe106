/*
 * Passes each token string unchanged to the wrapped onString function.
 */
package app.bridge

class StringCallbackAdapter(
    private val onString: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(fcmToken: String) {
        onString(fcmToken)
    }
}
