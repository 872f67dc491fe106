/*
 * Opens the privacy policy page in WebBrowserActivity when clicked, passing its address under the
 * "load_url" extra, and always returns Unit.
 */
package app.signup

import android.content.Intent
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity

class PrivacyPolicyClickListener(val fragment: SignUpFragment) : () -> Any? {
    override fun invoke(): Any? {
        val intent = Intent(fragment.context, WebBrowserActivity::class.java).apply {
            putExtra(
                "load_url",
                "https://app.example/raw/privacy-policy"
            )
        }
        fragment.startActivity(intent)
        return Unit
    }
}
