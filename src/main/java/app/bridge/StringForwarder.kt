/*
 * Passes each device token string unchanged to the wrapped onString function.
 */
package app.bridge

class StringForwarder(
    private val onString: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(deviceToken: String) {
        onString(deviceToken)
    }
}
