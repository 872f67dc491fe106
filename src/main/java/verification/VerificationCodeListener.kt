/*
 * Keeps the typed code in the view model and enables the submit button only while the code view
 * reports that code as valid.
 */
package verification

import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity
import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView

class VerificationCodeListener(
    private val activity: VerificationActivity
) : NumberCodeView.OnCodeChangedListener {

    override fun onCodeChanged(code: String, valid: Boolean) {
        activity.viewModel.enteredCode = code
        activity.binding.submitButton.isEnabled = valid
    }
}
