package aw

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable

// Stand-in for a kotlinx.coroutines type that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
object Dispatchers {
    val Default: CoroutineDispatcher = Delegating(kotlinx.coroutines.Dispatchers.Default)
    val IO: CoroutineDispatcher = Delegating(kotlinx.coroutines.Dispatchers.IO)
    /**
     * Main is a plain wrapper here, not a MainCoroutineDispatcher, so it has no immediate variant
     * as kotlinx.coroutines' Main has.
     */
    val Main: CoroutineDispatcher = Delegating(kotlinx.coroutines.Dispatchers.Main)

    private class Delegating(private val dispatcher: kotlinx.coroutines.CoroutineDispatcher) : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

        override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    }
}
