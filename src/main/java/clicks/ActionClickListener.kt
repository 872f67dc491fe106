/*
 * Starts Facebook login from the fragment with both permissions, then registers the fragment's
 * callback on the same callbackManager that the login call was given. An unknown kind throws, and
 * a target of another type fails its cast.
 */
package clicks

import android.view.View
import com.facebook.login.LoginManager
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment

/**
 * Click listener of the login screen's social buttons; [kind] picks the action and [target] must
 * be the matching type. Kind 1 (LoginFragment): Facebook login with the e-mail and public profile
 * permissions; the result goes to [LoginFragment.FacebookLoginCallback].
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val fragment = target as LoginFragment
                val loginManager = LoginManager.getInstance()
                loginManager.logInWithReadPermissions(fragment, fragment.callbackManager, listOf("email", "public_profile"))
                loginManager.registerCallback(fragment.callbackManager, LoginFragment.FacebookLoginCallback(fragment))
            }
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }
}
