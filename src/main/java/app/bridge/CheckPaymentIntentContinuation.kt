/*
 * Builds a User from the given user fragment and the manager's country repository, then passes it
 * to the callback on the coroutine that calls start.
 */
package app.bridge

import app.fragments.UserFragment
import com.ralravio.tokyocatch.models.User

internal class CheckPaymentIntentContinuation(
    private val callback: (User) -> Unit,
    private val userFragment: UserFragment,
    private val manager: CraneRangeUpdate
) {
    suspend fun start() {
        callback(
            transport.UserMapper.toUser(
                transport.UserTransporter(userFragment),
                manager.countryRepository
            )
        )
    }
}
