package app.bridge

import app.home.BannerErrorReporter
import app.model.ApiError

class ErrorRelay2(
    val errorCallback: BannerErrorReporter,
) : Function1<ApiError, Unit> {
    /**
     * Passes every error straight to the banner error reporter.
     */
    override fun invoke(error: ApiError) {
        errorCallback.invoke(error)
    }
}
