/*
 * Builds a User from the fragment's session data and stores it, along with the token and email. It
 * then registers the user with CleverTap and Tapjoy and posts the callback, user and token to the
 * main thread.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import app.fragments.UserFragment
import app.tasks.ActionRunnable
import com.ralravio.tokyocatch.models.User
import transport.UserMapper
import transport.UserTransporter

suspend fun signUpContinuation(
    sessionSource: UserFragment,
    accountManager: AccountManager,
    facebookToken: String,
    email: String,
    callback: (User, String) -> Unit,
) {
    val user = UserMapper.toUser(
		UserTransporter(sessionSource),
		accountManager.countryRepository
    )
    accountManager.prefs.saveUser(user)

    accountManager.prefs.saveUserToken(facebookToken, email)
    accountManager.cleverTapManager.logUser(user)

    accountManager.tapJoyManager.setUserId(user.id)

    // The runnable goes onto the main looper's queue rather than running on the current thread.
    val handler = Handler(Looper.getMainLooper())
    handler.post(ActionRunnable(4, callback, user, facebookToken))
}
