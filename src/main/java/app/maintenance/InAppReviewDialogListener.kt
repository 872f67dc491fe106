/*
 * Answers the rating alert. Confirming asks the Play review manager for a review flow and, once
 * that request completes, hands the outcome to ReviewFlowCompleteListener along with the activity,
 * onCancel and the holder. Dismissing calls onCancel at once.
 */
package app.maintenance

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import alerts.CustomAlertDialogFragment

class InAppReviewDialogListener(
    private val activity: Activity,
    private val onCancel: () -> Unit,
    private val prefsHolder: AppPreferencesHolder
) : CustomAlertDialogFragment.DialogActionListener {
    override fun onConfirm() {
        val reviewManager = ReviewManagerFactory.create(activity)
        val flow = reviewManager.requestReviewFlow()
        val completeListener = ReviewFlowCompleteListener(reviewManager, activity, onCancel, prefsHolder)
        flow.addOnCompleteListener(completeListener)
    }

    override fun cancel() {
        onCancel()
    }
}
