/*
 * Requests a password-reset e-mail for a non-empty address; success posts to
 * resetPasswordSucceeded, and an empty address posts to resetPasswordInvalid.
 */
package app.account

import app.crane.state.Resource
import logging.ErrorLogger

suspend fun resetPassword(viewModel: AccountViewModel, email: String) {
    if (email.isNotEmpty()) {
        viewModel.manager.userInfoServices.resetPassword(
            success = {
                viewModel.resetPasswordSucceeded.postValue(Resource(Unit))
            },
            error = {
                (ErrorLogger.instance).log("Error: ${it.errorMessage}")
            },
            email = email
        )
    } else {
        // Only the empty string is rejected here, so blank text such as " " is still sent.
        viewModel.resetPasswordInvalid.postValue(Resource(Unit))
    }
}
