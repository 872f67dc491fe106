/*
 * Builds the LazyColumn body: one lazy row per current paging item, each rendered through
 * PurchaseListItem by its index.
 */
package app.purchases

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.ralravio.tokyocatch.models.Purchase

internal fun PurchaseListContent(purchases: LazyPagingItems<Purchase>): LazyListScope.() -> Unit = {
    items(purchases.itemCount) { index ->
        PurchaseListItem(purchases, index)
    }
}
