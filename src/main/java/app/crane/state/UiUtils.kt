/*
 * Helpers for the window, the keyboard, alert dialogs and feedback mail. createAlertDialog
 * inflates one alert layout and requires its views to exist. It styles the layout as a rounded
 * white card on a transparent dialog window and wires both buttons to run their action and then
 * dismiss. sendFeedbackEmail adds device details to the message and tries one mail app first, then
 * any app that handles the send intent.
 */
@file:JvmName("UiUtils")

package app.crane.state

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralravio.tokyocatch.R
import timber.log.Timber

fun setupTransparentStatusBar(activity: Activity){
    // Bar colors can only be set from API 21 on; older devices keep the default bars and window
    // background.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        activity.window
            .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor =
            ContextCompat.getColor(activity, android.R.color.transparent)

        activity.window.navigationBarColor =
            ContextCompat.getColor(activity, android.R.color.transparent)
        activity.window.setBackgroundDrawableResource(R.drawable.header_gradient_background_v2)
    }
}
fun showKeyboard(editText: EditText) {
    editText.requestFocus()
    val imm = editText.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(viewGroup: ViewGroup) {
    val context = viewGroup.context
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The group's window token is used, so the view must be attached to a window for the keyboard
    // to close.
    imm.hideSoftInputFromWindow(viewGroup.windowToken, 0)
}

fun createAlertDialog(
    context: Context, title: String? = null, message: String, yesText: String?,
    yesAction: () -> Unit, noText: String? = null, noAction: (() -> Unit)? = null, autoShow: Boolean = true
): Dialog {
    // The cast throws if context is not an Activity, for example an application context; the
    // activity supplies the inflater and the isFinishing check.
    val activity = context as Activity
    val inflater = activity.layoutInflater
    val view = inflater.inflate(R.layout.tc_alert, null, false)

    // The alert layout must contain every one of these views
    fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val titleView = view.findViewById<TextView>(R.id.alertTitle)
        ?: throw missingView(R.id.alertTitle)
    view.findViewById<LinearLayout>(R.id.contentView)
        ?: throw missingView(R.id.contentView)
    val messageView = view.findViewById<TextView>(R.id.messageTextView)
        ?: throw missingView(R.id.messageTextView)
    val noButton = view.findViewById<TextView>(R.id.noButton)
        ?: throw missingView(R.id.noButton)
    val yesButton = view.findViewById<TextView>(R.id.yesButton)
        ?: throw missingView(R.id.yesButton)

    // The layout root must be a RelativeLayout. The shape plus clipToOutline clips children to the
    // 50px corners, and the transparent window background below keeps the dialog's own frame from
    // showing behind them.
    val relativeLayout = view as RelativeLayout
    val shape = GradientDrawable()
    shape.shape = GradientDrawable.RECTANGLE
    shape.setColor(Color.WHITE)
    shape.cornerRadius = 50f
    relativeLayout.setBackground(shape)
    relativeLayout.setClipToOutline(true)
    val dialog = Dialog(context)
    if (dialog.window != null) {
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Window features must be requested before setContentView, so this call has to stay ahead of
    // it.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setContentView(relativeLayout)
    titleView.text = title
    messageView.text = message
    yesButton.text = yesText
    noButton.text = noText

    // An empty title is hidden just like a null one. noText only hides its button when null, so an
    // empty string leaves a blank button.
    if (title == null || title.length == 0) {
        titleView.visibility = View.GONE
    }
    if (noText == null) {
        noButton.visibility = View.GONE
    }
    // Each action runs before dismiss. A null noAction just closes the dialog.
    yesButton.setOnClickListener ( object : View.OnClickListener{
        override fun onClick(clickedView: View?) {
            yesAction.invoke()
            dialog.dismiss()
        }
    })
    noButton.setOnClickListener (object : View.OnClickListener{
        override fun onClick(clickedView: View?) {
            noAction?.invoke()
            dialog.dismiss()
        }
    })
    // Showing on a finishing activity or a dead window raises BadTokenException, which is only
    // logged. With autoShow false, the caller shows the returned dialog itself.
    if (!activity.isFinishing && autoShow) {
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Timber.e(e)
        }
    }
    return dialog
}

fun sendFeedbackEmail(inContext: Context, subject: String, message: String) {
    val fullSubject = "$subject - Android - \$2.12.0 (304)"
    val text = java.lang.StringBuilder()
    text.append(message)
    text.append("\nApp version: 2.12.0 (304)\n")
    text.append("\n|Device: ")
    text.append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
    text.append(" - SDK ").append(Build.VERSION.SDK_INT)
    text.append(" - Android ").append(Build.VERSION.RELEASE).append('\n')
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "message/rfc822"
    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@app.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, fullSubject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, text.toString())
    // NEW_TASK lets this start from a non-activity context.
    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The first try pins one mail app package. If startActivity throws, the package is cleared so
    // any message/rfc822 handler can take the intent. If both fail, a toast shows the first
    // error's message.
    try {
        emailIntent.setPackage("com.google.android.gm")
        inContext.startActivity(emailIntent)
    } catch (e: Exception) {
        try {
            emailIntent.setPackage(null)
            inContext.startActivity(emailIntent)
        } catch (fallbackError: Exception) {
            Toast.makeText(inContext, e.message, Toast.LENGTH_LONG).show()
        }
    }
}
