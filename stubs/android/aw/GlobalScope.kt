package aw

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Stand-in for a kotlinx.coroutines type that the Stripe Terminal SDK copy names by a shortened name; it hands on to kotlinx.coroutines.
object GlobalScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
