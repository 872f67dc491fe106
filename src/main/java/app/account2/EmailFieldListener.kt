/*
 * Stores each string it receives into the given email state, replacing the previous value.
 */
package app.account2

import androidx.compose.runtime.MutableState

class EmailFieldListener(
    private val emailState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        emailState.value = it
    }
}
