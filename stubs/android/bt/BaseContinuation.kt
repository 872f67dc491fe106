// Stand-in for Kotlin's BaseContinuationImpl under the name R8 merged it into: a continuation with
// its context.
package bt

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Takes the context itself and has no completion or invokeSuspend loop, unlike Kotlin's
 * BaseContinuationImpl.
 */
abstract class BaseContinuation(override val context: CoroutineContext) : Continuation<Any?>
