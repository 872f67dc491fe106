package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts a list item into a RecentWin by reading it as an object.
 */
object EntityReader : (ResponseReader.ListItemReader) -> RecentWinsQuery.RecentWin {
    override fun invoke(reader: ResponseReader.ListItemReader): RecentWinsQuery.RecentWin {
        return reader.readObject(ErrorResultMapper) as RecentWinsQuery.RecentWin
    }
}
