/*
 * Continuation that resumes UserInfoServices.updateUserAddress. It keeps each outcome in result,
 * sets the sign bit of label and calls the method again with itself. The suppression lets it
 * extend the internal ContinuationImpl, and DebugMetadata names the method for stack traces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(className = "com.ralravio.tokyocatch.network.services.UserInfoServices", sourceFile = "UserInfoServices.kt", lineNumbers = [206], methodName = "updateUserAddress")
class UpdateUserAddressContinuation(
    val userInfoServices: UserInfoServices,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedLambda: Function1<*, *>? = null
    var savedCallback: Function1<*, *>? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function to resume with this continuation
        label = label or Int.MIN_VALUE
        // The three nulls fill the parameters, and the method's return value is passed back
        // unchanged.
        return userInfoServices.updateUserAddress(null, null, null, this)
    }

}
