package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ThreeStringReader : (ResponseReader) -> GetLeaderboardQuery.User2 {
    override operator fun invoke(reader: ResponseReader): GetLeaderboardQuery.User2 = reader.run {

        // typename and username are asserted non-null with !!, so a missing one throws;
        // profileImageUrl may be null.
        GetLeaderboardQuery.User2(
            _typename = readString(GetLeaderboardQuery.User2.RESPONSE_FIELDS[0])!!,
            username = readString(GetLeaderboardQuery.User2.RESPONSE_FIELDS[1])!!,
            profileImageUrl = readString(GetLeaderboardQuery.User2.RESPONSE_FIELDS[2])
        )
    }
}
