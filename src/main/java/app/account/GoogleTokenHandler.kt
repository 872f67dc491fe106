/*
 * Runs once a Google access token arrives: it sets loginStatus to PROGRESS, then launches the
 * Google sign-in on the view model's scope, whose callbacks later replace that status.
 */
package app.account

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.ralravio.tokyocatch.network.parser.GoogleSignInAccessTokenData
import com.ralravio.tokyocatch.screens.account.AccountFragment
import alerts.AlertAnimation
import app.crane.state.Resource
import kotlinx.coroutines.launch

class GoogleTokenHandler(
    val fragment: AccountFragment,
    val account: GoogleSignInAccount
) : (GoogleSignInAccessTokenData) -> Unit {
    override fun invoke(data: GoogleSignInAccessTokenData) {
        val viewModel = fragment.viewModel
        // A missing ID token becomes an empty string and is still sent.
        val accountId = account.idToken ?: ""
        val accessToken = data.accessToken
        viewModel.loginStatus.value = Resource(AlertAnimation.PROGRESS)
        viewModel.scope.launch {
            loginWithGoogle(viewModel, accountId, accessToken)
        }
    }
}
