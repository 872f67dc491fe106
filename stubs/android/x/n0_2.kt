// Stand-in for Compose's MutableTransitionState of a Boolean under its R8 name: the current (a)
// and target (b) states.
package x

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class n0_2(initial: Boolean) {
    /**
     * Nothing here moves a toward b; in Compose, a running transition does that.
     */
    val a: MutableState<Boolean> = mutableStateOf(initial)
    val b: MutableState<Boolean> = mutableStateOf(initial)
}
