/*
 * Converts a verified user fragment into a User and saves it along with the token and code. It
 * registers the user with the analytics managers, then posts the user and token to the callback on
 * the main thread.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User

internal class VerifyAccountContinuation(
    private val userFragment: UserFragment,
    private val manager: AccountManager,
    private val token: String,
    private val code: String,
    private val callback: (User, String) -> Unit
) {
    suspend fun start() {
        val user = transport.UserMapper.toUser(
            transport.UserTransporter(userFragment),
            manager.countryRepository
        )
        manager.prefs.saveUser(user)
        manager.prefs.saveUserToken(token, code)
        manager.cleverTapManager.logUser(user)
        manager.tapJoyManager.setUserId(user.id)
        android.os.Handler(android.os.Looper.getMainLooper()).post { callback(user, token) }
    }
}
