/*
 * Flips the Boolean state, so two calls restore the original value.
 */
package app.elralin

import androidx.compose.runtime.MutableState

class ToggleBooleanState(private val state: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
