// Stand-in for kotlinx.coroutines' DispatchedContinuation under the name R8 merged it into: a
// continuation resumed on its dispatcher.
package fw

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

class DispatchedContinuation(
    val dispatcher: CoroutineDispatcher,
    val continuation: Continuation<Any?>,
) : Runnable {
    var state: Any? = null
    var resumeMode = 0

    /**
     * Resumes at once, ignoring resumeMode and cancellation, unlike kotlinx.coroutines.
     */
    override fun run() {
        continuation.resumeWith(Result.success(state))
    }

    fun handleFatal(exception: Throwable, cause: Throwable?) {
        throw IllegalStateException("Fatal exception in coroutines machinery", exception)
    }
}
