/*
 * Loads the user, refreshing only when the caller asks to, and copies the profile and its gem
 * count into the view model.
 */
package app.elralin.viewmodel

internal class ElraLinUserLoader(
    private val viewModel: ElraLinViewModel,
    private val refresh: Boolean
) {
    suspend fun load() {
        viewModel.userRepository.loadUser(refresh,
            {
                viewModel.userProfile.value = it
                viewModel.gemCount.value = it.gems
            },
            null
        )
    }
}
