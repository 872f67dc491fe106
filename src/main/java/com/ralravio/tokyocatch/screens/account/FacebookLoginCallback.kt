/*
 * Receives Facebook login outcomes for an AccountFragment. On success it shows the loading dialog
 * without a message and passes the access token string to the view model's login, whose status the
 * fragment observes. Errors are logged and toasted, and a cancel is toasted.
 */
package com.ralravio.tokyocatch.screens.account

import android.widget.Toast
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.ralravio.tokyocatch.R
import app.crane.state.LoadingDialogHelper
import reporting.CrashReporter
import logging.ErrorLogger

class FacebookLoginCallback(
    private val fragment: AccountFragment
) :
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        val accessToken = result.accessToken
        LoadingDialogHelper.show(fragment.requireContext(), null)
        fragment.viewModel.login(accessToken.token)
    }

    override fun onError(error: FacebookException) {
        ErrorLogger.e(error)
        // context!! throws if the fragment is no longer attached, and the same holds in onCancel.
        Toast.makeText(fragment.context!!, error.localizedMessage, Toast.LENGTH_SHORT).show()
        if (fragment.featureFlags.isEnabled("log_facebook_error_message")) {
            // Runs only when the flag is on. fillInStackTrace resets the exception's trace to this
            // point in onError before it is recorded.
            CrashReporter.getInstance().recordException(error.fillInStackTrace())
        }
    }

    override fun onCancel() {
        Toast.makeText(fragment.context!!, fragment.getString(R.string.cancelled), Toast.LENGTH_SHORT).show()
    }
}
