package app.elralin.viewmodel

internal class ElraLinUserRefresher(private val viewModel: ElraLinViewModel) {
    suspend fun refresh() {
        // This always forces a refresh, and failures are ignored.
        viewModel.userRepository.loadUser(true,
            onSuccess = {
                viewModel.userLiveData.postValue(it)
                viewModel.claimCountLiveData.postValue(it.gems)
            },
            onError = { }
        )
    }
}
