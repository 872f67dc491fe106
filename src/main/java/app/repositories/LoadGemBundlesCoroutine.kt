/*
 * Starts the gem bundle fetch through the repository's service, wrapping the optional handlers so
 * results arrive mapped, filtered and sorted while errors pass through unchanged.
 */
package app.repositories

import com.ralravio.tokyocatch.models.GemBundle
import app.model.ApiError

class LoadGemBundlesCoroutine(
    private val repository: GemBundleRepository,
    private val onSuccess: Callback1<List<GemBundle>>?,
    private val onError: Callback1<ApiError>?,
) {
    suspend fun invokeSuspend() {
        repository.services.fetchItemList(
            GemBundlesSuccessCallback(onSuccess),
            GemBundlesErrorCallback(onError)
        )
    }
}
