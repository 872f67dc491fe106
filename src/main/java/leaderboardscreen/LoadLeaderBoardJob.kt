package leaderboardscreen

import app.crane.state.DateFormatter
import app.crane.state.LoadingDialogHelper
import app.leaderboard2.ResetPeriod
import java.util.Locale
import type.TopCatcherTimeframe

class LoadLeaderBoardJob(private val viewModel: LeaderBoardViewModel, private val period:ResetPeriod) {

    // Fetches the leaderboard for the selected period and publishes its date range and entries
    suspend fun load() {
        // Each ResetPeriod maps to exactly one Timeframe; LAST_SEASON requests LAST_SEASON and
        // SEASON the current season.
        val leaderboardPeriod = viewModel.leaderBoardWorker.execute(
            timeframe = when (period) {
                ResetPeriod.WEEKLY -> TopCatcherTimeframe.WEEKLY
                ResetPeriod.MONTHLY -> TopCatcherTimeframe.MONTHLY
                ResetPeriod.SEASON -> TopCatcherTimeframe.CURRENT_SEASON
                ResetPeriod.LAST_SEASON -> TopCatcherTimeframe.LAST_SEASON
            }
        )
        leaderboardPeriod?.let { period ->
            val dateFormat = if (Locale.getDefault().language == "ja") "M月 d日" else "MMM d"
            val from = DateFormatter.format(period.startAt, dateFormat)
            val to = DateFormatter.format(period.endAt, dateFormat)
            viewModel.mutableDateRange.postValue("${period.name}: $from - $to")
            viewModel.mutableEntries.postValue(period.topCatchers)
        }
        // The loading dialog is hidden even when the fetch returns null, which leaves earlier
        // values in place.
        LoadingDialogHelper.hide()
    }
}
