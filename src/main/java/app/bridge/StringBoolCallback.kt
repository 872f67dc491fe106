/*
 * Passes each text and flag pair straight through to onStringBool.
 */
package app.bridge

class StringBoolCallback(val onStringBool: (String, Boolean) -> Unit) :
    Function2<String, Boolean, Unit> {
    override fun invoke(text: String, flag: Boolean) = onStringBool(text, flag)
}
