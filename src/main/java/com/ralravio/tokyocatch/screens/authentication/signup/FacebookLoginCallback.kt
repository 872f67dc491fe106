/*
 * Handles the result of a Facebook login for SignUpFragment. On success, the access token string
 * goes to the fragment's view model. On cancel or error, a short toast is shown, and errors are
 * also sent to the crash reporter when a feature flag allows it.
 */
package com.ralravio.tokyocatch.screens.authentication.signup

import android.widget.Toast
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.ralravio.tokyocatch.R
import reporting.CrashReporter

class FacebookLoginCallback(val fragment: SignUpFragment) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        fragment.viewModel.loginWithFacebook(accessToken.token)
    }

    override fun onCancel() {
        val context = fragment.context!!
        Toast.makeText(context, fragment.getString(R.string.cancelled), Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: FacebookException) {
        val context = fragment.context!!
        Toast.makeText(context, error.localizedMessage, Toast.LENGTH_SHORT).show()
        // Reporting depends on the "log_facebook_error_message" flag. The toast above is shown
        // either way.
        if (fragment.featureFlagsLazy.value.isEnabled("log_facebook_error_message")) {
            CrashReporter.getInstance().recordException(error.fillInStackTrace())
        }
    }
}
