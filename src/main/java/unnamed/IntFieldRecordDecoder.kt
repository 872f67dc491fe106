package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object IntFieldRecordDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename and the nested user object are required, and the int at position 2 goes
        // through requireNonNullInt.
        return GetLeaderboardQuery.TopCatcher(reader.readString(GetLeaderboardQuery.TopCatcher.FIELDS[0])!!, reader.readObject(GetLeaderboardQuery.TopCatcher.FIELDS[1], ThreeStringReader)!! as GetLeaderboardQuery.User2, LoaderStateHelpers.requireNonNullInt(reader, GetLeaderboardQuery.TopCatcher.FIELDS[2]))
    }
}
