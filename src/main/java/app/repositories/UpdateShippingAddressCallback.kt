/*
 * Maps the returned user fragment to a User off the main thread, saves it to preferences and
 * delivers it to the callback on the main looper.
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

class UpdateShippingAddressCallback(
    private val repository: UserRepository,
    private val user: User,
    private val callback: (User) -> Unit
) : (UserFragment) -> Unit {
    override fun invoke(userFragment: UserFragment) {
        CoroutineScope(Dispatchers.IO).launch {
            val freshUser = UserMapper.toUser(UserTransporter(userFragment), repository.countryRepository)
            repository.prefs.saveUser(freshUser)
            // Analytics receive the user given at construction, while preferences and the callback
            // receive the freshly mapped one.
            repository.cleverTapManager.logUser(user)
            repository.tapJoyManager.setUserId(user.id)
            Handler(Looper.getMainLooper()).post {
                callback.invoke(freshUser)
            }
        }
    }
}
