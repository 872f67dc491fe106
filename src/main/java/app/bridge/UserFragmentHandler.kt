/*
 * Runs ConnectGoogleContinuation for each UserFragment on a new IO-dispatcher coroutine, and
 * invoke returns at once. The continuation then saves or reloads the user and posts the result to
 * onUser on the main thread. Each call creates its own CoroutineScope, so the work is not tied to
 * the caller's lifecycle.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserFragmentHandler(
    private val manager: AccountManager,
    private val onUser: (User) -> Unit,
) : (UserFragment) -> Unit {

    override fun invoke(userFragment: UserFragment) {
        CoroutineScope(Dispatchers.IO).launch {
            ConnectGoogleContinuation(
                manager = manager,
                userFragment = userFragment,
                onLoaded = onUser
            )()
        }
    }
}
