/*
 * Handles clicks for several sign-in controls with one listener class. The constructor stores an
 * untyped target together with a kind code, and onClick chooses the action by that code, casting
 * the target to the type the action needs.
 */
package app.account

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.ralravio.tokyocatch.screens.account.AccountFragment
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity

/**
 * Click listener of the sign-in screens; [kind] picks the action and [target] is what it acts on:
 * - [KIND_CREATE_ACCOUNT] (AccountFragment, its create-account button): opens the onboarding screen,
 *   where a guest creates an account or logs in; back returns to the dashboard;
 * - [KIND_GOOGLE_SIGN_IN] (SignUpFragment): opens the Google account picker;
 * - [KIND_DISMISS_DIALOG] (a Dialog): closes the dialog.
 */
class SignInClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * A SignUpFragment alone always means the Google sign-in kind.
     */
    constructor(fragment: SignUpFragment) : this(fragment, KIND_GOOGLE_SIGN_IN)

    override fun onClick(view: View?) {
        when (kind) {
            // The target must be an AccountFragment here. Any other type throws a
            // ClassCastException at click time, not when the listener is built.
            KIND_CREATE_ACCOUNT -> {
                val fragment = target as AccountFragment
                fragment.startActivity(Intent(fragment.requireContext(), AuthenticationActivity::class.java))
            }
            KIND_GOOGLE_SIGN_IN -> {
                val fragment = target as SignUpFragment
                // The fragment's own launcher starts the picker, so the result is delivered back
                // to that fragment.
                fragment.signInLauncher.launch(fragment.googleSignInClient.signInIntent)
            }
            KIND_DISMISS_DIALOG -> (target as Dialog).dismiss()
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }

    companion object {
        const val KIND_CREATE_ACCOUNT = 0
        const val KIND_GOOGLE_SIGN_IN = 1
        /**
         * Only 0, 1 and 7 are handled; any other kind throws when clicked.
         */
        const val KIND_DISMISS_DIALOG = 7
    }
}
