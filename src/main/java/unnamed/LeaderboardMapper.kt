/*
 * Reads the Leaderboard fields by position from its RESPONSE_FIELDS. The topCatchers items are
 * read by TopCatcherListReader and copied into a new ArrayList.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetLeaderboardQuery.Leaderboard

/**
 * Builds a GetLeaderboardQuery.Leaderboard from the reader; only typename and the topCatchers list
 * are required, and a null list or a null list item throws.
 */
fun LeaderboardMapper(responseReader: ResponseReader) = responseReader
  .run {
    // Indices 0 to 5 must follow the order that RESPONSE_FIELDS declares; the four optional
    // strings may be null.
    val RESPONSE_FIELDS = Leaderboard.RESPONSE_FIELDS
    return@run Leaderboard(
      _typename = readString(RESPONSE_FIELDS[0])!!,
      name = readString(RESPONSE_FIELDS[1]),
      startAt = readString(RESPONSE_FIELDS[2]),
      endAt = readString(RESPONSE_FIELDS[3]),
      description = readString(RESPONSE_FIELDS[4]),
      topCatchers = ArrayList(readList(RESPONSE_FIELDS[5], TopCatcherListReader)!!.map { it as GetLeaderboardQuery.TopCatcher }),
    )
  }
