/*
 * A function value that sets the given Compose boolean state to false each time it is called.
 */
package app.elralin

import androidx.compose.runtime.MutableState

class ResetBooleanStateAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        this.state.value = false
    }
}
