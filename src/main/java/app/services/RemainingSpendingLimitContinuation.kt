/*
 * Holds the saved state of a suspended getRemainingSpendingLimit call and re-enters that method on
 * resumption; the suppressions let it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Resumes GemsServices.getRemainingSpendingLimit after a suspension point.
@DebugMetadata(
    sourceFile = "GemsServices.kt",
    lineNumbers = [142],
    methodName = "getRemainingSpendingLimit",
    className = "com.ralravio.tokyocatch.network.services.GemsServices"
)
class RemainingSpendingLimitContinuation(
    val service: GemsServices,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstState: Callback1? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit but keeps the lower bits, so label 2 becomes Int.MIN_VALUE or 2, a
        // negative number that still holds the stage.
        this.label = label or Int.MIN_VALUE
        return service.getRemainingSpendingLimit(null, this)
    }
}
