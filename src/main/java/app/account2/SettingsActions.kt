/*
 * Collects the actions behind the settings rows as objects that can be invoked with no arguments.
 * Each holds the Context it needs. Three open a legal page through PolicyScreenActivity, one
 * closes the settings dialog before opening the feedback form, and one restarts the app from its
 * launch activity.
 */
package app.account2

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback.FeedbackScreenActivity
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.policies.PolicyScreenActivity
import settings.legal.LegalPage

/** Settings card row "Information": opens the information page. */
class OpenInformationAction(private val context: Context) : () -> Unit {
    /**
     * The three page actions differ only in the LegalPage value they pass.
     */
    override fun invoke() = PolicyScreenActivity.start(context, LegalPage.Information)
}

/** Settings card row "Privacy policy". */
class OpenPrivacyPolicyAction(private val context: Context) : () -> Unit {
    override fun invoke() = PolicyScreenActivity.start(context, LegalPage.PrivacyPolicy)
}

/** Settings card row "Terms of use". */
class OpenTermsOfUseAction(private val context: Context) : () -> Unit {
    override fun invoke() = PolicyScreenActivity.start(context, LegalPage.TermsOfService)
}

/** Settings card row "Feedback": closes the settings dialog and opens the feedback form. */
class SendFeedbackAction(
    private val context: Context,
    private val dismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed before the new activity starts, so the settings dialog is
        // already closed when the user returns.
        dismissRequest()
        context.startActivity(Intent(context, FeedbackScreenActivity::class.java))
    }
}

/**
 * Restarts the app from its launcher screen: the current task is cleared and the launch
 * activity started anew.
 */
class RestartAppAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // If the package manager gives no launch intent, nothing happens.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is required when the context is not an Activity, and CLEAR_TASK removes the old
        // activities from the task. The launch activity therefore starts with an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // finishAffinity then runs only when the context is an Activity. For any other context,
        // the flags alone have to end the old screens.
        context.startActivity(intent)
        (context as? Activity)?.finishAffinity()
    }
}
