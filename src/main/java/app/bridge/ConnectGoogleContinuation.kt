/*
 * Builds a User from a UserFragment and compares its gems with those of the stored user. If they
 * differ, or nothing is stored, the new user is saved, logged and posted to onLoaded. If the gems
 * are equal, the user is reloaded from the API through userRepository, and the nested callback
 * saves the result and posts it. Either way, onLoaded runs on the main thread.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import transport.UserMapper
import transport.UserTransporter

class ConnectGoogleContinuation(
    private val manager: AccountManager,
    private val userFragment: UserFragment,
    private val onLoaded: (User) -> Unit,
) {

    suspend operator fun invoke() {
        val currentUser = manager.prefs.getUser()
        val previousGems = currentUser?.gems

        val loadedUser = UserMapper.toUser(
            UserTransporter(userFragment),
            manager.countryRepository
        )

        // Example: stored gems 50 and loaded gems 80 take this direct path; 50 and 50 fall through
        // to the reload below.
        if (previousGems == null || previousGems != loadedUser.gems) {
            manager.prefs.saveUser(loadedUser)
            manager.cleverTapManager.logUser(loadedUser)

            // Callers run this on an IO coroutine, so the result is posted to the main looper
            // before onLoaded sees it.
            Handler(Looper.getMainLooper()).post { onLoaded(loadedUser) }
            return
        }

        // Unchanged value: reload the user before handing it out
        manager.userRepository.loadUser(
            shouldLoadAPI = true,
            callback = ConnectGoogleLoadedCallback(
                manager = manager,
                user = loadedUser,
                onLoaded = onLoaded
            ),
            errorCallback = null
        )
    }

    /**
     * Saves the user returned by the repository and passes that same user to onLoaded on the main
     * thread.
     */
    class ConnectGoogleLoadedCallback(
        private val manager: AccountManager,
        private val user: User,
        private val onLoaded: (User) -> Unit,
    ) : (User) -> Unit {

        override fun invoke(loadedUser: User) {
            manager.prefs.saveUser(loadedUser)
            manager.cleverTapManager.logUser(user)

            Handler(Looper.getMainLooper()).post { onLoaded(loadedUser) }
        }
    }
}
