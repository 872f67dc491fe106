/*
 * Builds a User from the fetched fragment and compares its gem count with the stored user's. An
 * equal count hands the user to the repository's loadUser with a ConnectFacebookUserCallback.
 * Otherwise the user is saved, registered with the analytics managers, and posted to onComplete on
 * the main thread.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User

internal class ConnectFacebookContinuation(
    private val manager: AccountManager,
    private val userFragment: UserFragment,
    private val onComplete: (User) -> Unit
) {
    suspend fun start() {
        val existingUser: User? = manager.prefs.getUser()
        val savedGems: Int? = existingUser?.gems
        val loadedUser = transport.UserMapper.toUser(
            transport.UserTransporter(userFragment),
            manager.countryRepository
        )
        // With no stored user, or no stored gem count, savedGems is null and the else branch saves
        // directly.
        if (savedGems != null && savedGems == loadedUser.gems) {
            // Gem count unchanged: reload the user through the repository before storing it
            manager.userRepository.loadUser(true, ConnectFacebookUserCallback(manager, loadedUser, onComplete), null)
        } else {
            manager.prefs.saveUser(loadedUser)
            manager.cleverTapManager.logUser(loadedUser)
            manager.tapJoyManager.setUserId(loadedUser.id)
            android.os.Handler(android.os.Looper.getMainLooper()).post { onComplete(loadedUser) }
        }
    }
}
