/*
 * Starts AuthenticationActivity from the stored Context each time it is invoked.
 */
package app.elralin

import android.content.Context
import android.content.Intent
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity

class AuthenticationLauncher(private val context: Context) :
    () -> Unit {
    override fun invoke() {
        with(context) {
            with(Intent(context, AuthenticationActivity::class.java)) {
                // REORDER_TO_FRONT brings an already running instance of the activity forward
                // instead of stacking a new copy.
                addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(this)
            }
        }
    }
}
