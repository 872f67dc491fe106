/*
 * Passes its arguments in the same order to createAlertDialog; the title defaults to null.
 */
package ui

import android.content.Context
import app.crane.state.createAlertDialog

/**
 * Shows a message in the app's alert dialog with one button, which runs [positiveAction] and
 * closes the dialog.
 */
fun showDialog(
    context: Context,
    title: String? = null,
    message: String,
    positiveButtonTxt: String,
    positiveAction: () -> Unit
) {
    createAlertDialog(context, title, message, positiveButtonTxt, positiveAction)
}
