package unnamed

import unnamed.RecentWins.RecentWin

object ErrorResultMapper : Function1<p7.j_2, RecentWin> {
  /**
   * The recording URL is optional; wonAt and user are required and throw if absent.
   */
  override operator fun invoke(reader: p7.j_2): RecentWin = RecentWin(
    __typename = reader.h(RecentWin.RESPONSE_FIELDS[0])!!,
    wonAt = reader.h(RecentWin.RESPONSE_FIELDS[1])!!,
    stream1RecordingUrl = reader.h(RecentWin.RESPONSE_FIELDS[2]),
    user = reader.g(RecentWin.RESPONSE_FIELDS[3], ProfileReader)!!
  )
}
