package unnamed

import p7.j_2

object ThreeStringReader : (j_2) -> GetLeaderboardQuery.User2 {
    override operator fun invoke(reader: j_2): GetLeaderboardQuery.User2 = reader.run {

        // typename and id are asserted non-null with !!, so a missing one throws; username may be
        // null.
        GetLeaderboardQuery.User2(
            typename = h(GetLeaderboardQuery.User2.RESPONSE_FIELDS[0])!!,
            id = h(GetLeaderboardQuery.User2.RESPONSE_FIELDS[1])!!,
            username = h(GetLeaderboardQuery.User2.RESPONSE_FIELDS[2])
        )
    }
}
