/*
 * Click handler that reads the email state at the moment it is invoked and passes that string to
 * resetPassword.
 */
package app.account2

import androidx.compose.runtime.MutableState
import app.account.AccountViewModel

class SendResetEmailAction(
    private val viewModel: AccountViewModel,
    private val emailState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val email = emailState.value

        viewModel.resetPassword(email)
    }
}
