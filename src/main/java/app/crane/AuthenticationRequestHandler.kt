/*
 * Handles an authentication request by logging out, then going to the authentication screen once
 * the logout callback runs.
 */
package app.crane

import com.ralravio.tokyocatch.screens.crane.CraneActivity

class AuthenticationRequestHandler(private val activity: CraneActivity) : (Unit) -> Unit {
    override fun invoke(t: Unit) {
        val viewModel = activity.viewModel

        // The Unit argument is ignored, and navigation is passed as the logout completion action.
        viewModel.accountManager.logOut(NavigateToAuthenticationAction(activity))
    }
}
