package app.bridge

import app.login.LoginErrorHandler
import app.model.ApiError

class ErrorForwarder4(
    val errorCallback: LoginErrorHandler?,
) : Function1<ApiError, Unit> {
    /**
     * A null callback drops the error silently.
     */
    override fun invoke(error: ApiError) {
        errorCallback?.invoke(error)
    }
}
