// Stand-in for kotlinx.coroutines' YieldContext under the name R8 merged it into: marks a yield
// through an unconfined dispatcher.
package aw

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class YieldContext : AbstractCoroutineContextElement(Key) {
    @JvmField
    var dispatcherWasUnconfined = false

    companion object Key : CoroutineContext.Key<YieldContext>
}
