/*
 * Sets the Boolean state to true on each call; calls after the first change nothing.
 */
package app.elralin

import androidx.compose.runtime.MutableState

class SetTrueStateAction(private val state: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
