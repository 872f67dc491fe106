/*
 * Used for list fields: each list item is read as a nested object and decoded by RecentWinReader
 * into one RecentWin.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts a list item into a RecentWin by reading it as an object.
 */
object RecentWinListReader : (ResponseReader.ListItemReader) -> GetWinnersQuery.RecentWin {
    override fun invoke(reader: ResponseReader.ListItemReader): GetWinnersQuery.RecentWin {
        return reader.readObject(RecentWinReader)
    }
}
