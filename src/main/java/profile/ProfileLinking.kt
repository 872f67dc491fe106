/*
 * Callbacks that the profile screen hands to ViewProfileViewModel and to the Google and Facebook
 * sign-in flows. A successful Google token exchange or Facebook login runs the matching connect
 * call in the view model's scope. Failures end in a toast, the shared sign-in error or a log line,
 * and messages from the view model become toasts posted to the main thread. A log-out restarts the
 * app at the authentication screen with the old task cleared.
 */
package profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import analytics.AccountAnalytics
import app.profile.ViewProfileViewModel
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.network.parser.GoogleSignInAccessTokenData
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The profile screen's message sink, handed to ViewProfileViewModel as its toast callback:
 * shows each message as a short toast on the main thread.
 */
class ContextHolder(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        // Posting to the main looper lets the view model call this from a background thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Links the Google account whose token exchange succeeded to the signed-in user. */
class GoogleLinkSuccess(
    private val viewModel: ViewProfileViewModel,
    private val account: GoogleSignInAccount
) : (GoogleSignInAccessTokenData) -> Unit {
    override fun invoke(data: GoogleSignInAccessTokenData) {
        // Launched in viewModelScope, so the connect call is cancelled if the view model is
        // cleared first.
        viewModel.viewModelScope.launch {
            viewModel.connectToGoogle(data.accessToken, account.idToken)
        }
    }
}

/** A failed Google token exchange while linking: shows the sign-in error. */
class GoogleLinkFailure(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        Timber.w("Google link failed: %s", message)
        showSignInError(context)
    }
}

/** The sign-in error toast. */
fun showSignInError(context: Context) {
    Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
}

/**
 * A Google sign-in that did not end with RESULT_OK: a user who backed out is left alone, any
 * other failure is logged and shown as the sign-in error.
 */
fun handleFailedSignIn(context: Context, result: ActivityResult) {
    // The exception comes from the Task built from the result's data.
    val error = GoogleSignIn.getSignedInAccountFromIntent(result.data).exception
    // Either case counts as the user backing out, so no error is shown: Google reports
    // SIGN_IN_CANCELLED, or the activity returned RESULT_CANCELED with no data at all.
    val cancelled = (error as? ApiException)?.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ||
        (result.resultCode == Activity.RESULT_CANCELED && result.data == null)
    if (cancelled) return
    Timber.w(error, "Google sign-in failed with result %d", result.resultCode)
    showSignInError(context)
}

/** After a log-out: opens the welcome screen in a fresh task. */
class LogoutCallback(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, AuthenticationActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the task before the
        // authentication screen starts, so Back cannot return to the profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finishAffinity()
    }
}

/** Result of the Facebook login started from the profile: links the account to the user. */
class FacebookLinkCallback(
    private val activity: Activity,
    private val viewModel: ViewProfileViewModel,
    private val accountAnalytics: AccountAnalytics
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        // Counted as linked as soon as the Facebook login succeeds, before connectToFacebook has
        // run.
        accountAnalytics.trackAccountLinked("facebook")
        viewModel.viewModelScope.launch {
            viewModel.connectToFacebook(result.accessToken.token)
        }
    }

    override fun onCancel() {
        // Nothing to link.
    }

    override fun onError(error: FacebookException) {
        // Shows the Facebook SDK's own error text.
        Toast.makeText(activity, error.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
