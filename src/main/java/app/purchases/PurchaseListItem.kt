/*
 * Renders one list row; indexing the paging items signals a load, and a placeholder that is still
 * null renders nothing.
 */
package app.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.ralravio.tokyocatch.models.Purchase

@Composable
internal fun LazyItemScope.PurchaseListItem(purchases: LazyPagingItems<Purchase>, index: Int) {
    purchases[index]?.let {
        PurchaseItem(it)
    }
}
