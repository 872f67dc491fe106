/*
 * Pages the user's purchases through a PagingSource that also writes two shared flows: the payment
 * method of the latest purchase, taken from the first page, and a refreshing flag set around
 * first-page loads. Every source the Pager factory creates gets the same two flows, so each
 * refresh updates the header and the spinner again.
 */
package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.bridge.AccountManager
import com.ralravio.tokyocatch.models.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Model of the purchase history tab: the user's gem purchases in pages
 * ([AccountManager.loadPurchases], UserPurchasesHistoryQuery), the payment method of the latest
 * purchase for the header, and whether the first page is being (re)loaded.
 */
class PurchaseHistoryViewModel(private val manager: AccountManager) : ViewModel() {

    private val latestPaymentMethod = MutableStateFlow<String?>(null)
    private val refreshing = MutableStateFlow(false)

    /** The payment method (source description) of the most recent purchase; null until loaded. */
    val paymentMethod: StateFlow<String?> = latestPaymentMethod

    /** True while the first page is loading. */
    val isRefreshing: StateFlow<Boolean> = refreshing

    /**
     * Requests five purchases at a time. cachedIn keeps the loaded pages for new collectors until
     * the model is cleared.
     */
    val purchases: Flow<PagingData<Purchase>> = Pager(PagingConfig(pageSize = 5)) {
        PurchaseHistorySource(manager, latestPaymentMethod, refreshing)
    }.flow.cachedIn(viewModelScope)
}

/**
 * Loads purchase pages by cursor: the first page with an empty cursor, then the cursor each page
 * returns; "-1" (no next cursor) ends the list.
 */
private class PurchaseHistorySource(
    private val manager: AccountManager,
    private val latestPaymentMethod: MutableStateFlow<String?>,
    private val refreshing: MutableStateFlow<Boolean>
) : PagingSource<String, Purchase>() {

    /**
     * Returning null makes every refresh start again from the first page, with an empty cursor.
     */
    override fun getRefreshKey(state: PagingState<String, Purchase>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Purchase> {
        val cursor = params.key ?: ""
        val firstPage = cursor.isEmpty()
        if (firstPage) refreshing.value = true
        return try {
            val (page, error) = manager.loadPurchases(cursor)
            // A load becomes an error only when no purchases came back; a page that has items but
            // also an error is still shown.
            if (error != null && page.first.isEmpty()) {
                LoadResult.Error(Exception(error.errorMessage))
            } else {
                if (firstPage) latestPaymentMethod.value = page.first.firstOrNull()?.description
                // The cursor is used as the next key only when it is non-empty, not "-1" and the
                // page had items. For example, cursor "abc" with zero items ends the list.
                val next = page.second?.takeIf { it.isNotEmpty() && it != "-1" && page.first.isNotEmpty() }
                LoadResult.Page(page.first, prevKey = null, nextKey = next)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        } finally {
            // finally clears the flag even when loadPurchases throws.
            if (firstPage) refreshing.value = false
        }
    }
}
