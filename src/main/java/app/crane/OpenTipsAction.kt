/*
 * Opens the tips screen for the current crane's machine type.
 */
package app.crane

import android.content.Intent
import android.os.Build
import com.ralravio.tokyocatch.screens.TipAndTricksActivity
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class OpenTipsAction(private val activity: CraneActivity) : (String?) -> Unit {

    override fun invoke(v: String?) {
        val type = activity.viewModel.crane.machineType
        // Runs only on API levels above M and only for a non-empty argument; the argument itself
        // is never forwarded, just the machine type.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!v.isNullOrEmpty()) {
                val startIntent = Intent(activity, TipAndTricksActivity::class.java)
                startIntent.putExtra("MACHINE_TYPE", type)
                activity.startActivity(startIntent)
            }
        }
    }
}
