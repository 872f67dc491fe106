/*
 * Writes the repository's update check into the view model's flag.
 */
package app.dashboard

suspend fun systemUpdateCoroutine(viewModel: DashboardViewModel) {
    viewModel.systemUpdateState.value = viewModel.repository.getSystemVersionUpdates()
}
