/*
 * Pages a game history from the account manager using string cursors: a missing key starts from
 * the empty string, each page's next key comes from the loaded result, and "-1" ends paging.
 * Errors, whether reported or thrown, become LoadResult.Error.
 */
package app.dispute

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.bridge.AccountManager
import com.ralravio.tokyocatch.models.GameHistory

class GameHistorySource(private val manager: AccountManager) : PagingSource<String, GameHistory>() {
  override val jumpingSupported: Boolean
    get() = true
  override fun getRefreshKey(state: PagingState<String, GameHistory>): String? {
    return ""
  }

  override suspend fun load(params: LoadParams<String>): LoadResult<String, GameHistory> {
    return try {
      val page = params.key ?: ""
      // "-1" mean we have reach the last page
      if (page == "-1") {
        LoadResult.Error(ArrayIndexOutOfBoundsException())
      } else {
        val (result, error) = manager.loadGameHistory(page)
        when {
          // A non-null error code takes priority over any data that came back.
          error?.errorCode != null -> LoadResult.Error(Exception(error.errorMessage))
          else -> LoadResult.Page(result.first, null, result.second?.takeIf { it != "-1" })
        }
      }
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }
}
