/*
 * Builds one RecentWin from four fields read by position from RecentWin.RESPONSE_FIELDS; the
 * nested user object is decoded by ProfileReader.
 */
package unnamed

import unnamed.GetWinnersQuery.RecentWin
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The typename is required too; its !! throws NullPointerException when the value is absent.
 */
object RecentWinReader : Function1<ResponseReader, RecentWin> {
  /**
   * The recording URL is optional; wonAt and user are required and throw if absent.
   */
  override operator fun invoke(reader: ResponseReader): RecentWin = RecentWin(
    __typename = reader.readString(RecentWin.RESPONSE_FIELDS[0])!!,
    wonAt = reader.readString(RecentWin.RESPONSE_FIELDS[1])!!,
    stream1RecordingUrl = reader.readString(RecentWin.RESPONSE_FIELDS[2]),
    user = reader.readObject(RecentWin.RESPONSE_FIELDS[3], ProfileReader)!!
  )
}
