/*
 * Keeps the saved state of a suspended getVideoRewardFrequency call and, on each resumption,
 * stores the delivered Result and re-enters that method with this continuation as its last
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Resumes AdInfoService.getVideoRewardFrequency after a suspension point.
@DebugMetadata(
    sourceFile = "AdInfoService.kt",
    lineNumbers = [19],
    methodName = "getVideoRewardFrequency",
    className = "com.ralravio.tokyocatch.network.services.AdInfoService"
)
class VideoRewardFrequencyContinuation(
    val service: AdInfoService,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstState: Callback1? = null
    var secondState: Callback1? = null
    /**
     * Starts as a successful null and is replaced by every value passed to invokeSuspend.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return service.getVideoRewardFrequency(null, null, this)
    }
}
