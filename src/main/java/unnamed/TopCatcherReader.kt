/*
 * Builds one GetLeaderboardQuery.TopCatcher from positions 0 to 2 of its RESPONSE_FIELDS; the
 * nested user is decoded by ThreeStringReader and cast to User2.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object TopCatcherReader : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        // Any argument other than a ResponseReader throws ClassCastException.
        reader as ResponseReader
        // The typename, the nested user object and the int at position 2 are all required.
        return GetLeaderboardQuery.TopCatcher(reader.readString(GetLeaderboardQuery.TopCatcher.RESPONSE_FIELDS[0])!!, reader.readObject(GetLeaderboardQuery.TopCatcher.RESPONSE_FIELDS[1], ThreeStringReader)!! as GetLeaderboardQuery.User2, reader.readInt(GetLeaderboardQuery.TopCatcher.RESPONSE_FIELDS[2])!!)
    }
}
