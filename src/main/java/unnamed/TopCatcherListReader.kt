/*
 * Decodes each item of the leaderboard list with TopCatcherReader, taking and returning untyped
 * values.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object TopCatcherListReader : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        // Any argument other than a list-item reader throws ClassCastException here.
        reader as ResponseReader.ListItemReader
        // Each list item is decoded by TopCatcherReader as one TopCatcher.
        return reader.readObject(TopCatcherReader) as GetLeaderboardQuery.TopCatcher
    }
}
