/*
 * Saves the reloaded user and passes the user given at construction to the analytics managers. It
 * then posts the reloaded user to onComplete on the main thread.
 */
package app.bridge

import com.ralravio.tokyocatch.models.User

internal class ConnectFacebookUserCallback(
    private val manager: AccountManager,
    private val user: User,
    private val onComplete: (User) -> Unit
) : (User) -> Unit {
    override fun invoke(loadedUser: User) {
        manager.prefs.saveUser(loadedUser)
        manager.cleverTapManager.logUser(user)
        manager.tapJoyManager.setUserId(user.id)
        android.os.Handler(android.os.Looper.getMainLooper()).post { onComplete(loadedUser) }
    }
}
