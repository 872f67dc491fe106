// Stand-in for a class R8 merged under the name c1.f_2: Compose's DpOffset factory (two floats packed
// in a Long) and a kotlinx.coroutines flow operator that the Stripe Terminal SDK copy calls.
package c1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object f_2 {
    fun c(x: Float, y: Float): Long = h_2.pack(x, y)

    /** The flow without repeats of the value it just gave. */
    @JvmStatic
    fun <T> J(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
