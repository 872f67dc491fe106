/*
 * Decodes error and ticket objects from Apollo response readers, reading each value in the index
 * order of the target type's field array. invoke builds a CancelGameMutation.Error from four
 * required values; the last is a list whose elements come from DetailReader. readActiveTicket
 * builds a GetActiveTicketsQuery.ActiveTicket that contains a nested Campaign.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.CancelGameMutation.Detail

object OrderReader : Function1<ResponseReader, CancelGameMutation.Error> {
  override fun invoke(it: ResponseReader): CancelGameMutation.Error {
    val __typename = it.readString(CancelGameMutation.Error.FIELDS[0])!!
    val code = it.readString(CancelGameMutation.Error.FIELDS[1])!!
    val message = it.readString(CancelGameMutation.Error.FIELDS[2])!!
    // The list and every element in it are required. A null list or any null element fails at !!
    // with NullPointerException, while an empty list maps to an empty list.
    val details = it.readList<Detail>(CancelGameMutation.Error.FIELDS[3]) {
      it.readObject<Detail> {
        DetailReader(it)
      }
    }!!.map { it!! }
    return CancelGameMutation.Error(
        __typename = __typename,
        code = code,
        message = message,
        details = details
    )
  }

  /**
   * Reads one GetActiveTicketsQuery.ActiveTicket in RESPONSE_FIELDS order; typename and id are
   * required, the dates and the campaign may be null.
   */
  fun readActiveTicket(reader: ResponseReader): GetActiveTicketsQuery.ActiveTicket {
    return GetActiveTicketsQuery.ActiveTicket(
        reader.readString(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readString(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[2]),
        reader.readString(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[3]),
        reader.readString(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[4]),
        reader.readObject(GetActiveTicketsQuery.ActiveTicket.RESPONSE_FIELDS[5]) { reader ->
          GetActiveTicketsQuery.Campaign(
              reader.readString(GetActiveTicketsQuery.Campaign.RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(GetActiveTicketsQuery.Campaign.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              reader.readObject(GetActiveTicketsQuery.Campaign.RESPONSE_FIELDS[2], BannerUrlReader),
              reader.readString(GetActiveTicketsQuery.Campaign.RESPONSE_FIELDS[3])
          )
        }
    )
  }
}
