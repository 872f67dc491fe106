/*
 * Fetches banners once and stores a successful list in the view model's allCranesLiveData.
 * Failures are only logged, and the loading flag is then cleared.
 */
package app.home

import app.bridge.ErrorMapper
import app.bridge.ListingMapper
import logging.ErrorLogger
import app.model.ApiError
import app.model.Banner

class LoadBannersCoroutine(
    private val viewModel: HomeViewModel
) {

    object BannerErrorReporter : (ApiError) -> Unit {
        override fun invoke(result: ApiError) {
            ErrorLogger.log(result.errorMessage)
        }
    }

    class BannerListSetter(
        private val viewModel: HomeViewModel
    ) : (List<Banner>) -> Unit {
        override fun invoke(result: List<Banner>) {
            viewModel.allCranesLiveData.value = result
        }
    }

    suspend fun run() {
        viewModel.resourcesManager.bannerService.fetchBanners(
            ListingMapper(BannerListSetter(viewModel)),
            ErrorMapper(BannerErrorReporter)
        )
        // Cleared once fetchBanners returns, the same way after a success or a reported error.
        viewModel.isLoading.value = false
    }
}
