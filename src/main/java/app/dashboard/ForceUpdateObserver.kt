/*
 * Reacts to a Boolean update flag: on true it inflates the force-update layout, checks that each
 * of its views exists, and shows a dialog that the user cannot dismiss. Either tapping the action
 * button or cancelling the dialog finishes the activity. A false value does nothing.
 */
package app.dashboard

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView

class ForceUpdateObserver(private val activity: DashboardActivity) : Function1<Boolean, Unit> {
    override fun invoke(isForceUpdate: Boolean) {
        // Each true value builds and shows a new dialog, so repeated true values stack dialogs.
        if (isForceUpdate) {
            val view = activity.layoutInflater.inflate(R.layout.dialog_force_update, null, false)

            // Every view of the layout is required, as with its generated binding.
            fun missingView(id: Int): NullPointerException =
                NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Each lookup throws with the resource name if the view is absent, so a broken layout
            // fails before any dialog is shown.
            val alert_action_button = view.findViewById<RoundedButtonView>(R.id.alert_action_button)
                ?: throw missingView(R.id.alert_action_button)
            val cardView = view.findViewById<CardView>(R.id.cardView)
                ?: throw missingView(R.id.cardView)
            val custom_alert_dialog_layout =
                view.findViewById<LinearLayout>(R.id.custom_alert_dialog_layout)
                    ?: throw missingView(R.id.custom_alert_dialog_layout)
            val iv_ufo_logo = view.findViewById<ImageView>(R.id.iv_ufo_logo)
                ?: throw missingView(R.id.iv_ufo_logo)
            val sortPopupBottomWhiteView =
                view.findViewById<LinearLayout>(R.id.sortPopupBottomWhiteView)
                    ?: throw missingView(R.id.sortPopupBottomWhiteView)
            val tv_update_available = view.findViewById<TextView>(R.id.tv_update_available)
                ?: throw missingView(R.id.tv_update_available)
            val tv_update_available_description =
                view.findViewById<TextView>(R.id.tv_update_available_description)
                    ?: throw missingView(R.id.tv_update_available_description)

            val dialogBuilder = AlertDialog.Builder(activity).create()
            // A transparent window background means only the inflated layout's own drawing shows
            // around the content.
            dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
            dialogBuilder.setView(view as RelativeLayout)
            // Back presses and outside taps do not cancel, so the listener below runs only on an
            // explicit cancel().
            dialogBuilder.setCancelable(false)
            dialogBuilder.setOnCancelListener {
                activity.finish()
            }

            dialogBuilder.show()
            alert_action_button.setOnClickListener {
                activity.finish()
            }
        }
    }
}
