/*
 * Ignores a null UserFragment. Otherwise it launches a new IO-dispatcher coroutine that starts
 * CheckPaymentIntentContinuation with onLoaded, the fragment and host. invoke returns at once,
 * before that work runs.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentLoadedCallback(
    private val onLoaded: (User) -> Unit,
    private val host: CraneRangeUpdate,
) : (UserFragment?) -> Unit {

    override fun invoke(userFragment: UserFragment?) {
        if (userFragment == null) return

        CoroutineScope(Dispatchers.IO).launch {
            CheckPaymentIntentContinuation(onLoaded, userFragment, host).start()
        }
    }
}
