/*
 * Function object that takes a user fragment and token and runs VerifyAccountContinuation on an IO
 * coroutine, using the code fixed at construction. It returns without waiting for that coroutine.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class VerifyAccountHandler(
    private val manager: AccountManager,
    private val code: String,
    private val callback: (User, String) -> Unit
) : (UserFragment, String) -> Unit {

    override fun invoke(userFragment: UserFragment, token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            VerifyAccountContinuation(userFragment, manager, token, code, callback).start()
        }
    }
}
