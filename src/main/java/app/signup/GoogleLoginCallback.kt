/*
 * Receives the access-token result after a Google sign-in and starts the credential sign-up. It
 * takes the ID token from the account, shows progress, then launches googleLoginCoroutine in the
 * view model's scope.
 */
package app.signup

import alerts.AlertAnimation
import app.crane.state.Resource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.ralravio.tokyocatch.network.parser.GoogleSignInAccessTokenData
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import kotlinx.coroutines.launch

class GoogleLoginCallback(val fragment: SignUpFragment, val account: GoogleSignInAccount) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = fragment.viewModel
        // Any argument that is not a GoogleSignInAccessTokenData throws ClassCastException here.
        val user = p1 as GoogleSignInAccessTokenData

        val idToken = account.idToken ?: ""
        val accessToken = user.accessToken

        viewModel.loadingState.value = Resource(AlertAnimation.PROGRESS)
        viewModel.coroutineScope.launch {
            viewModel.googleLoginCoroutine(
                idToken,
                accessToken
            )
        }

        return Unit
    }
}
