/*
 * Decodes a GetWinnersQuery.Prize for WinnersMachineReader from the first two entries of
 * Prize.RESPONSE_FIELDS, passed to the constructor in order.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.GetWinnersQuery.Prize

internal object WinnersPrizeReader : Function1<ResponseReader, Prize> {
  /**
   * Two required strings read in FIELDS order. A null for either throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): Prize = Prize(
      reader.readString(Prize.RESPONSE_FIELDS[0])!!, reader.readString(Prize.RESPONSE_FIELDS[1])!!
  )
}
