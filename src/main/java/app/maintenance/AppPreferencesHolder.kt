package app.maintenance

import android.app.Activity
import androidx.fragment.app.FragmentManager
import alerts.CustomAlertDialogFragment
import preferences.AppPreferences

/**
 * Wraps AppPreferences so it can be handed to review listeners as a single dependency.
 */
class AppPreferencesHolder(val prefs: AppPreferences) {

    /**
     * Offers the store review (the rating alert, value 20) after a win has set "shouldCheckReview",
     * unless the user already reviewed. The flag is cleared when the alert is shown, so the next
     * offer waits for the next win. [onRequestSent] runs once the alert is up; [onFailed] when the
     * review cannot be shown.
     */
    fun showReviewIfNeeded(
        activity: Activity,
        fragmentManager: FragmentManager,
        onRequestSent: () -> Unit,
        onFailed: () -> Unit
    ) {
        val sharedPreferences = prefs.sharedPreferences
        if (sharedPreferences.getBoolean("didReview", false)) return
        if (!sharedPreferences.getBoolean("shouldCheckReview", false)) return
        sharedPreferences.edit().putBoolean("shouldCheckReview", false).apply()

        val dialog = CustomAlertDialogFragment(20)
        dialog.listener = InAppReviewDialogListener(activity, onFailed, this)
        dialog.show(fragmentManager, "CustomAlertDialogFragment")
        onRequestSent()
    }
}
