/*
 * Reacts to every feedbackSent emission by showing the short "sent" toast and finishing the
 * activity. The Resource value itself is never inspected.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import android.widget.Toast
import com.ralravio.tokyocatch.R
import app.crane.state.Resource

class FeedbackSentHandler(
    private val activity: FeedbackScreenActivity,
) : (Resource<Unit>) -> Unit {

    override fun invoke(feedback: Resource<Unit>) {
        Toast.makeText(activity, activity.getString(R.string.feedback_sent), Toast.LENGTH_SHORT)
            .show()
        activity.finish()
    }
}
