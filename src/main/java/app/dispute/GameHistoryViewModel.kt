/*
 * Exposes game history as a paged flow of twenty items per page, building a fresh
 * GameHistorySource for each load.
 */
package app.dispute

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.bridge.AccountManager

class GameHistoryViewModel(val manager: AccountManager) : ViewModel() {
  val gameHistoryFlow = Pager(PagingConfig(pageSize = 20)) {
    GameHistorySource(manager)
  }.flow
}
