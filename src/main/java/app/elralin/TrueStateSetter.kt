/*
 * Takes a Unit event and sets the Boolean state to true, since the argument carries nothing.
 */
package app.elralin

import androidx.compose.runtime.MutableState

class TrueStateSetter(private val state: MutableState<Boolean>) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        state.value = true
    }
}
