package app.bridge

import app.model.ApiError
import app.signup.EmailSignUpErrorCallback

class FailureRelay(
    val errorCallback: EmailSignUpErrorCallback?,
) : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
