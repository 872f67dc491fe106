package app.crane

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.crane.state.Resource
import app.crane.state.ScreenUtils
import app.crane.state.createAlertDialog
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity

/**
 * Displays queue-related messages to the user.
 *
 * When the resource contains a queue message that includes "queueing" and
 * "cancel", shows a styled alert dialog with a cancel action. Otherwise,
 * shows a brief toast.
 */
class QueueMessageHandler(
    private val activity: CraneActivity,
) : (Resource<String>) -> Unit {

    override fun invoke(resource: Resource<String>) {
        // A resource with null data shows nothing.
        resource.getContentIfNotHandled()?.let { message ->
            if (message.contains("queueing") && message.contains("cancel")) {
                val dialog = createAlertDialog(activity, null, message, activity.getString(R.string.leave_previous_crane), CraneReserveAction(activity), "Not now")
                // Leaves 64 pixels of margin in total; the subtraction is in raw pixels, not dp.
                val width = ScreenUtils.getScreenWidth() - 64
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Finds the view by R.id.noButton, so the dialog layout must contain that ID or a
                // null view is returned.
                val button = dialog.findViewById<TextView>(R.id.noButton)
                button?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
