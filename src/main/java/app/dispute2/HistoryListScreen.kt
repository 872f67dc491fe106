/*
 * Lists the game history from GameHistoryViewModel's paged flow in a LazyColumn and draws each
 * loaded entry with GameHistoryScreen.
 */
package app.dispute2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.dispute.GameHistoryViewModel
import app.theme.AppColors
import org.koin.androidx.compose.getViewModel

/**
 * The profile's game-history tab: the user's plays, paged 20 at a time, each as a card from
 * which the play can be watched again or disputed.
 */
@Composable
fun HistoryListScreen() {
    val viewModel = getViewModel<GameHistoryViewModel>()
    // Paging loads the next page as the list reads indexes near its end, so the list grows while
    // the user scrolls.
    val histories = viewModel.gameHistoryFlow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        items(histories.itemCount) { index ->
            // A null entry is a page placeholder that has not loaded yet.
            histories[index]?.let { GameHistoryScreen(it) }
        }
    }
}
