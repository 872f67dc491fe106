/*
 * Dialog listener that opens the authentication screen on confirm and does nothing on cancel. If
 * that screen already exists in the task, it is brought to the front instead of stacking a new
 * one.
 */
package app.home

import alerts.CustomAlertDialogFragment
import android.content.Context
import android.content.Intent
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity

class AuthRedirect(private val context: Context) : CustomAlertDialogFragment.DialogActionListener {
    override fun onConfirm() {
        val intent = Intent(context, AuthenticationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    override fun cancel() {}
}
