/*
 * A single top-level function builds and shows a platform AlertDialog. It returns at once and
 * reports the choice only through the three callbacks.
 */
package utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import com.ralravio.tokyocatch.R

/**
 * Asks the signed-in user to subscribe to the newsletter: agree, remind me later or decline; each
 * button runs its action and closes the popup. Closing it otherwise counts as "later".
 */
fun showNewsletterPopupDialog(
    inflater: LayoutInflater,
    context: Context,
    onAgree: () -> Unit,
    onRemindLater: () -> Unit,
    onDecline: () -> Unit
) {
    // Button clicks dismiss the dialog rather than cancel it. So the cancel listener runs only for
    // a back press or an outside tap, and onRemindLater never fires twice for one choice.
    AlertDialog.Builder(context)
        .setTitle(R.string.newsletter_popup_title)
        .setMessage(R.string.newsletter_popup_message)
        .setPositiveButton(R.string.newsletter_popup_agree) { _, _ -> onAgree() }
        .setNeutralButton(R.string.newsletter_popup_later) { _, _ -> onRemindLater() }
        .setNegativeButton(R.string.newsletter_popup_decline) { _, _ -> onDecline() }
        .setOnCancelListener { onRemindLater() }
        .show()
}
