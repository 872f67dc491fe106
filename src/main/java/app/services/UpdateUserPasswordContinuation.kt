/*
 * Carries the state of a suspended updateUserPassword call between resumptions; invokeSuspend,
 * called from ContinuationImpl's resumeWith, stores the outcome and calls the method again with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Resumes UserInfoServices.updateUserPassword after a suspension point.
@DebugMetadata(
    sourceFile = "UserInfoServices.kt",
    lineNumbers = [44],
    methodName = "updateUserPassword",
    className = "com.ralravio.tokyocatch.network.services.UserInfoServices"
)
class UpdateUserPasswordContinuation(
    val service: UserInfoServices,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Two nullable Callback1 slots; nothing in this class reads or writes them after construction.
     */
    var firstState: Callback1? = null
    var secondState: Callback1? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Adds the top bit without clearing the stage number held in the low bits.
        this.label = label or Int.MIN_VALUE
        return service.updateUserPassword(null, null, null, null, this)
    }
}
