/*
 * A function object that takes an error message and shows a short toast.
 */
package app.login

import android.widget.Toast
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment

/** Shows the sign-in error toast on the login screen when a Google token exchange fails. */
class ShowLoginPopupAction(private val fragment: LoginFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        // A detached fragment has no context, and then nothing is shown.
        val context = fragment.context ?: return
        // The text is fixed; message is not shown.
        Toast.makeText(context, "SignIn error", Toast.LENGTH_SHORT).show()
    }
}
