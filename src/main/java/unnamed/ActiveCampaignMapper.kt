package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.LeaderboardQuery.Leaderboard

/**
 * Builds a LeaderboardQuery.Leaderboard from the reader; only typename and the topCatchers list
 * are required, and a null list or a null list item throws.
 */
fun ActiveCampaignMapper(responseReader: ResponseReader) = responseReader
  .run {
    val RESPONSE_FIELDS = Leaderboard.RESPONSE_FIELDS
    return@run Leaderboard(
      typename = readString(RESPONSE_FIELDS[0])!!,
      id = readString(RESPONSE_FIELDS[1]),
      scope = readString(RESPONSE_FIELDS[2]),
      calculatedAt = readString(RESPONSE_FIELDS[3]),
      endsAt = readString(RESPONSE_FIELDS[4]),
      topCatchers = readList(RESPONSE_FIELDS[5], DataAdapter)!!.map { it!! },
    )
  }
