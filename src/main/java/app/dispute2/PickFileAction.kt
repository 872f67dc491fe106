/*
 * Opens the system content picker through the given activity-result launcher.
 */
package app.dispute2

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class PickFileAction(
    private val pickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
): Function0<Unit> {
    override fun invoke() {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard MIME type lets any kind of file be chosen.
        pickerIntent.type = "*/*"
        pickerLauncher.launch(pickerIntent)
    }
}
