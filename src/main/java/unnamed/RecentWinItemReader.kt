/*
 * Adapts MachineReader3 to a list item reader so each element of a recent-wins list becomes a
 * RecentWin.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetFomoWinnersQuery.RecentWin

object RecentWinItemReader : (ResponseReader.ListItemReader) -> RecentWin {
    override fun invoke(reader: ResponseReader.ListItemReader): RecentWin = reader.readObject(MachineReader3) as RecentWin
}
