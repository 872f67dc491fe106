/*
 * Casts the target to the type that the kind names and calls its action. A wrong target type fails
 * its cast, and a kind without a branch throws, both at the first click.
 */
package buttons

import android.view.View
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment

/**
 * Click listener of the login screen's buttons; [kind] picks the action and [target] must be the
 * matching type. Kind 1 (LoginFragment): logs in with the typed e-mail and password.
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as LoginFragment).viewModel.doLogin()
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }
}
