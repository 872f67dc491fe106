/*
 * Fills and shows the result popup for a play error, choosing the title, description and image
 * from string and drawable resources for three error kinds. Any other kind still makes the popup
 * visible but leaves its existing content unchanged. After the popup is shown, a
 * HideCloseButtonAction for the same activity is scheduled to run later.
 */
package app.crane

import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class PurchaseResultDialogHandler(private val activity: CraneActivity) : (PlayError) -> Unit {
    override fun invoke(it: PlayError) {
        val popup = activity.binding.resultPopup

        // Visibility is set before the branch, so even an unmatched error reveals the popup.
        popup.root.visibility = View.VISIBLE
        when (it) {
            PlayError.NotEnoughGems -> {
                popup.title.text = activity.getString(R.string.not_enough_gems)
                popup.description.text = activity.getString(R.string.not_enough_gems_description)
                popup.image.setImageResource(R.drawable.dialog_out_of_gems)
            }

            PlayError.NotEnoughTicket -> {
                popup.title.text = activity.getString(R.string.not_enough_ticket)
                popup.description.text = activity.getString(R.string.not_enough_ticket_description)
                // The ticket case reuses the out-of-gems image.
                popup.image.setImageResource(R.drawable.dialog_out_of_gems)
            }

            PlayError.Connection -> {
                popup.title.text = activity.getString(R.string.error_popup)
                popup.description.text = activity.getString(R.string.error_popup_description)
                popup.image.setImageResource(R.drawable.dialog_server_error)
            }

            else -> {
            }
        }

        val actionRunnable = HideCloseButtonAction(activity)
        // The main looper makes the delayed action run on the UI thread, whichever thread called
        // this handler.
        val handler = Handler(Looper.getMainLooper())
        // After 3000 ms, HideCloseButtonAction runs.
        handler.postDelayed({ actionRunnable() }, 3000)
    }
}
