/*
 * Sends a password change only when the new password equals its confirmation, then posts success,
 * mismatch or error text to the view model's LiveData.
 */
package app.account

import app.crane.state.Resource
import logging.ErrorLogger

suspend fun changePasswordCoroutine(
    newPassword: String,
    confirmPassword: String,
    viewModel: AccountViewModel,
    token: String
) {
    // The comparison is exact and case-sensitive, so "Abc" and "abc" count as a mismatch and no
    // request is sent.
    val isSame = newPassword == confirmPassword
    if (isSame) {
        viewModel.manager.userInfoServices.changePassword(
            authToken = token,
            newPassword = newPassword,
            success = { success ->
                if (success) {
                    viewModel.passwordChanged.postValue(Resource(Unit))
                } else {
                    // A false result that comes without an error still reaches
                    // passwordErrorMessage, with this fixed text.
                    viewModel.passwordErrorMessage.postValue(Resource("Password could not be changed."))
                }
            },
            error = {
                viewModel.passwordErrorMessage.postValue(Resource(it.errorMessage))
                (ErrorLogger.instance).log("Error: ${it.errorMessage}")
            }
        )
    } else {
        viewModel.passwordMismatch.postValue(Resource(Unit))
    }
}
