/*
 * Maps a user fragment to a User, saves it to preferences, logs it via cleverTapManager, passes
 * its id to tapJoyManager, then delivers it on the main thread.
 */
package app.repositories

import android.os.Handler
import android.os.Looper
import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import transport.UserMapper
import transport.UserTransporter

class UserLoadCoroutine(
    private val source: UserFragment,
    private val userRepository: UserRepository,
    private val callback: Callback1<User>,
) {
    suspend fun invokeSuspend() {
        val user = UserMapper.toUser(UserTransporter(source), userRepository.countryRepository)
        // The saved object is a second mapping of the same source, not the instance passed to the
        // callback.
        userRepository.prefs.saveUser(
            UserMapper.toUser(
                UserTransporter(
                    source
                ), userRepository.countryRepository
            )
        )
        userRepository.cleverTapManager.logUser(user)
        userRepository.tapJoyManager.setUserId(user.id)

        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        // The callback runs later on the main thread; invokeSuspend does not wait for it.
        handler.post {
            callback(user)
        }
    }
}
