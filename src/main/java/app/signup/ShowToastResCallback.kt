/*
 * Looks up the received string resource id with the fragment's getText and shows that text as a
 * short toast.
 */
package app.signup

import android.widget.Toast
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment

class ShowToastResCallback(val fragment: SignUpFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val stringRes = (p1 as Number).toInt()

        Toast.makeText(fragment.context, fragment.getText(stringRes), Toast.LENGTH_SHORT).show()
    }
}
