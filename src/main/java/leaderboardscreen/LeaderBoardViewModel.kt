/*
 * Holds the leaderboard screen's observable state, a formatted date range and an entry list, which
 * LoadLeaderBoardJob writes through the mutable fields while views observe the LiveData exposures.
 */
package leaderboardscreen

import app.leaderboard2.ResetPeriod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import leaderboard.TopCatcher

class LeaderBoardViewModel(val leaderBoardWorker: LeaderBoardWorker):ViewModel() {
    internal val mutableDateRange = MutableLiveData<String>()
    val dateRange: LiveData<String> = mutableDateRange

    val mutableEntries = MutableLiveData<List<TopCatcher>>()
    val entries: LiveData<List<TopCatcher>> = mutableEntries

    /** Loads the leaderboard of [period]; the result arrives in [dateRange] and [entries]. */
    suspend fun loadLeaderboard(period: ResetPeriod) = LoadLeaderBoardJob(this, period).load()
}
