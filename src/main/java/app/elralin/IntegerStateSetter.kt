/*
 * Works the same way as CountStateSetter: it writes the nullable Int, null included, into the
 * state.
 */
package app.elralin

import androidx.compose.runtime.MutableState

class IntegerStateSetter(private val state: MutableState<Int?>) :
    (Int?) -> Unit {
    override fun invoke(value: Int?) {
        state.value = value
    }
}
