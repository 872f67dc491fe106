/*
 * Reacts to each loadingState value on the sign-up screen: PROGRESS shows the progress dialog,
 * SUCCESS opens verification, and any other value dismisses the dialog.
 */
package app.signup

import alerts.AlertAnimation
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity

class LoadingStateObserver(val fragment: SignUpFragment) : (AlertAnimation) -> Unit {
    override fun invoke(p1: AlertAnimation) {
        val loadingStatus = p1 as AlertAnimation
        when (loadingStatus) {
            AlertAnimation.PROGRESS -> fragment.progressDialog?.show()
            // SUCCESS leaves the dialog open. Verification starts only if signUp stored a token
            // and the fragment still has a context, and it uses the view model's password.
            AlertAnimation.SUCCESS -> {
                var token = fragment.viewModel.verificationToken
                if (token != null) {
                    var context = fragment.context
                    if (context != null) {
                        VerificationActivity.start(context, token, fragment.viewModel.password)
                    }
                }
            }
            else -> fragment.progressDialog?.dismiss()
        }
    }
}
