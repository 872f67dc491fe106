/*
 * Shows the user's purchase history from a view model obtained through Koin. When the paged list
 * has no items, it draws a centred empty-state picture with two messages. Otherwise it draws a
 * payment-method line above a swipe-refresh list. The paged purchases, the payment method and the
 * refresh flag are all read from the view model. The list rows are built by PurchaseListContent,
 * which hands each index to PurchaseListItem and then on to PurchaseItem.
 */
package app.purchases

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ralravio.tokyocatch.R
import app.theme.AppColors
import app.theme.AppTypography
import app.history.PurchaseHistoryViewModel
import org.koin.androidx.compose.getViewModel

@Composable
fun PurchaseHistoryScreen() {
    val viewModel = getViewModel<PurchaseHistoryViewModel>()

    // Collecting the paging flow here ties it to this composition, and the LazyPagingItems result
    // drives both the empty check and the list.
    val purchases = viewModel.purchases.collectAsLazyPagingItems()
    val paymentMethod by rememberUpdatedState(viewModel.paymentMethod.collectAsState())
    val isRefreshing by rememberUpdatedState(viewModel.isRefreshing.collectAsState(false))
    // itemCount is zero until paging delivers its first page, so the empty state is also what
    // shows while the first load is pending.
    val isEmpty = purchases.itemCount == 0
    if (isEmpty) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_purchase_history),
                contentDescription = "No purchase",
                modifier = Modifier.wrapContentSize()
            )
            Text(
                stringResource(R.string.nothing_new),
                color = AppColors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.bodyFont,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(10.dp)
            )
            Text(
                stringResource(R.string.no_purchase),
                color = AppColors.primaryText,
                fontSize = 15.sp,
                fontFamily = AppTypography.bodyFont,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(10.dp)
            )
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                stringResource(R.string.str_payment_method, paymentMethod.value ?: ""),
                color = AppColors.primaryText,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTypography.bodyFont,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
            )

            // The refresh indicator follows isRefreshing from the view model, and pulling to
            // refresh calls the shared NoOp callback.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing.value)
            SwipeRefresh(state = swipeRefreshState, onRefresh = NoOp) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = PurchaseListContent(purchases)
                )
            }
        }
    }
}
