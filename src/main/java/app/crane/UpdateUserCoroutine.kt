/*
 * Reloads the user, passing true to loadUser, and posts the gems, tickets and remaining tutorial
 * plays to userBalance as a Resource triple.
 */
package app.crane

import app.crane.state.Resource
import com.ralravio.tokyocatch.models.User

class UpdateUserCoroutine(private val viewModel: CraneViewModel) {

    suspend fun run() {
        viewModel.userRepository.loadUser(true, UserInfoObserver(viewModel), null)
    }

    private class UserInfoObserver(private val viewModel: CraneViewModel) :
        Function1<User, Unit> {
        override fun invoke(user: User) {
            viewModel.userBalance.postValue(
                Resource(Triple(user.gems, user.ticket, user.tutorialPlaysRemaining))
            )
        }
    }
}
