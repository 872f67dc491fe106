/*
 * Drives the crane toolbar's viewer count and queue badge. On construction it launches two jobs in
 * the view model's scope, a viewer-count subscription and a crane-update subscription, each given
 * callbacks that hold this object. It then paints the queue badge once and, if the preferences
 * show the user queued for this crane, shows their queue position. The activity's binding and view
 * model must already exist when this is built, because both fields read them during construction.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import app.bridge.SubscriptionManager
import androidx.lifecycle.viewModelScope
import preferences.AppPreferences
import kotlinx.coroutines.launch

class CraneNumberLogic(
    val activity: CraneActivity,
    prefs: AppPreferences,
    val subscriptionManager: SubscriptionManager
) {
    val numbersView = activity.binding.toolbar.numbersView
    val viewModel = activity.viewModel

    init {

        viewModel.run {
            viewModelScope.launch {
                numbersView.countText.visibility = View.VISIBLE
                // Set number cranes to default = 1
                numbersView.countText.text = "1"

                subscriptionManager.subscribeToViewerCount(
                    viewModel.crane.id,
                    viewModel.userId,
                    MachineCountUpdater(this@CraneNumberLogic),
                    StatusTextUpdater(this@CraneNumberLogic)
                )
            }
        }

        viewModel.run {
            viewModelScope.launch {
                subscriptionManager.subscribeToCraneUpdates(
                    viewModel.crane.id,
                    CraneUpdateHandler(this@CraneNumberLogic),
                    ErrorMessageHandler(this@CraneNumberLogic)
                )
            }
        }

        // Update badge once on init
        updateQueueBadge(viewModel.crane)

        // Set up Number Queue when user is on Queue
        if (viewModel.crane.isQueuedFor(prefs)) {
            setupQueueNumber(viewModel.crane)
        }
    }

    /**
     * Setup Queue Number for User on Crane
     */
    fun setupQueueNumber(crane: Crane) {
        viewModel.viewModelScope.launch {
            updateQueueBadge(crane)

            // i ends as the 1-based position of the user: with viewers [a, b, c] and user b the
            // loop stops at i = 2; if the user is absent, i ends at the list size, and at 0 for an
            // empty list.
            var i = 0
            for (user in crane.queueViewers) {
                i++
                if (user.id == viewModel.userId) {
                    break
                }
            }
            // The position text is written only when the activity has a tab controller.
            activity.tabController?.apply {
                activity.binding.positionText.text =
                    activity.getString(R.string.position, i.toString())
            }
        }
    }

    /**
     * Update Queue Badge
     */
    fun updateQueueBadge(crane: Crane) {
        val number = crane.queueViewers.size
        numbersView.queueCountText.text = number.toString()
        // The badge is visible for 0 and for 3 or more viewers, and hidden for exactly 1 or 2.
        when {
            number == 0 -> {
                numbersView.queueCountText.visibility = View.VISIBLE
            }
            number == 1 -> {
                numbersView.queueCountText.visibility = View.INVISIBLE
            }
            number >= 2 -> {
                if (number > 2)
                    numbersView.queueCountText.visibility = View.VISIBLE
                else numbersView.queueCountText.visibility = View.INVISIBLE
            }
        }
    }
}
