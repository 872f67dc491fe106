/*
 * Forces a fresh user load and copies the profile and gem count into the view model; errors go to
 * an empty handler.
 */
package app.elralin.viewmodel

internal class ElraLinUserRefresher(private val viewModel: ElraLinViewModel) {
    suspend fun refresh() {
        viewModel.userRepository.loadUser(true,
            {
                viewModel.userProfile.value = it
                viewModel.gemCount.value = it.gems
            },
            { }
        )
    }
}
