/*
 * A function object usable wherever a GoogleSignInAccessTokenData callback is expected; invoking
 * it passes both tokens to the login fragment's view model.
 */
package app.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.ralravio.tokyocatch.network.parser.GoogleSignInAccessTokenData
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment

/**
 * Receives the access token of a Google sign-in on the login screen and signs in with it and
 * the account's id token (empty when the account has none).
 */
class GoogleSignInResultHandler(
    private val fragment: LoginFragment,
    private val account: GoogleSignInAccount
) : (GoogleSignInAccessTokenData) -> Unit {
    override fun invoke(data: GoogleSignInAccessTokenData) {
        // A missing id token becomes an empty string, so loginWithGoogle always receives two
        // strings.
        fragment.viewModel.loginWithGoogle(account.idToken ?: "", data.accessToken)
    }
}
