/*
 * Turns a click into a navigation step chosen by kind, and casts target to the fragment that kind
 * expects.
 */
package cp

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.AuthenticationFragment

/**
 * Click handler of the welcome screen; kind picks the action and target must be the matching
 * type. Kind 0: the create-account button of [AuthenticationFragment] opens the sign-up form.
 */
class OnboardingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds other than 0 do nothing. For kind 0, a target of another type throws
        // ClassCastException when the button is clicked.
        when (kind) {
            0 -> {
                val fragment = target as AuthenticationFragment
                // Uses the fragment's own controller, so the action id must exist in the graph
                // that holds the fragment.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_authentication_to_signUp)
            }
        }
    }
}
