/*
 * Shows the received text for a short time as a toast built from the fragment's context.
 */
package app.signup

import android.widget.Toast
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment

class ShowToastMessageCallback(val fragment: SignUpFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val stringMessage = p1 as String

        Toast.makeText(fragment.context, stringMessage, Toast.LENGTH_SHORT).show()
    }
}
