package c1

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

// Stand-in for a kotlinx.coroutines flow operator that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
object f_2 {
    /** The flow without repeats of the value it just gave. */
    @JvmStatic
    fun <T> J(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
