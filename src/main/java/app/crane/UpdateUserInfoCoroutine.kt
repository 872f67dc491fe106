/*
 * Sends the given user to the repository with a callback that ignores the reply. It then posts
 * that same user's gems, tickets and tutorial plays to userBalance, so the balance reflects the
 * local object rather than any server result.
 */
package app.crane

import app.crane.state.Resource
import com.ralravio.tokyocatch.models.User

class UpdateUserInfoCoroutine(private val viewModel: CraneViewModel, private val user: User) {

    suspend fun run() {
        viewModel.userRepository.updateUser(user, NoOpUserCallback, null)
        viewModel.userBalance.postValue(
            Resource(
                Triple(
                    user.gems,
                    user.ticket,
                    user.tutorialPlaysRemaining
                )
            )
        )
    }

    private companion object NoOpUserCallback : Function1<User, Unit> {
        override fun invoke(user: User) {}
    }
}
