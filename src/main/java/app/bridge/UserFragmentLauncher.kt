/*
 * Function object that launches a ConnectFacebookContinuation on an IO-dispatched coroutine for
 * each user fragment it receives. Invoke therefore returns at once, and onComplete runs later.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UserFragmentLauncher(
    private val manager: AccountManager,
    private val onComplete: (User) -> Unit
) : (UserFragment) -> Unit {
    override fun invoke(userFragment: UserFragment) {
        CoroutineScope(Dispatchers.IO).launch {
            ConnectFacebookContinuation(manager, userFragment, onComplete).start()
        }
    }
}
