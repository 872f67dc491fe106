package app.billing2

import app.model.ApiError

object LaunchBillingFlowErrorHandler : (ApiError) -> Unit {

    override fun invoke(error: ApiError) {
        ti.f_2.a()
            .b(Exception("Code: ${error.errorCode}, Message: ${error.errorMessage}"))
    }
}
