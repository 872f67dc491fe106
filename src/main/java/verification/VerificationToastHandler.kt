/*
 * Shows each message it receives as a short toast over the verification activity.
 */
package verification

import android.widget.Toast
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity

class VerificationToastHandler(private val activity: VerificationActivity) : (String) -> Unit {

    override fun invoke(message: String) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
