/*
 * Turns a returned user fragment into a User on the IO dispatcher, saves it and reports it through
 * the repository's shared managers, then gives it to the callback on the main looper.
 */
package app.repositories

import android.os.Handler
import android.os.Looper
import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import transport.UserTransporter
import transport.UserMapper

class UpdateProfilePictureCallback(
    private val repository: UserRepository,
    private val callback: (User) -> Unit
) : (UserFragment) -> Unit {
    override fun invoke(userFragment: UserFragment) {
        // A new scope is created here, so this work is not tied to any caller's cancellation.
        CoroutineScope(Dispatchers.IO).launch {
            val freshUser = UserMapper.toUser(UserTransporter(userFragment), repository.countryRepository)
            repository.prefs.saveUser(freshUser)
            repository.cleverTapManager.logUser(freshUser)
            repository.tapJoyManager.setUserId(freshUser.id)
            // Posting runs the callback on the main thread instead of the IO worker.
            Handler(Looper.getMainLooper()).post {
                callback.invoke(freshUser)
            }
        }
    }
}
