/*
 * Handles the result of a review-info request. Success hands the ReviewInfo to launchReviewFlow;
 * failure calls onCancel instead.
 */
package app.maintenance

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Receives the in-app review request: when Play grants it, the review flow is launched and, once
 * it ends, "didReview" is stored so the prompt is not offered again; a refused request calls
 * [onCancel].
 */
class ReviewFlowCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val onCancel: () -> Unit,
    private val prefsHolder: AppPreferencesHolder
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // task.result is read only after isSuccessful, since a failed task carries no
            // ReviewInfo.
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                // Runs when the flow completes whatever the user did in it, so didReview is set
                // even without a review; apply writes in the background.
                prefsHolder.prefs.sharedPreferences.edit().putBoolean("didReview", true).apply()
            }
        } else {
            onCancel()
        }
    }
}
