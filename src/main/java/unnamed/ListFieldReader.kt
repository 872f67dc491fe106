/*
 * Builds PastRewards from a required string, an optional nextOffset string and a required list
 * whose items MachineResponseMapper decodes.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

val ListFieldReader: Function1<ResponseReader, GetHistoryTicketsQuery.PastRewards> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = GetHistoryTicketsQuery.PastRewards.RESPONSE_FIELDS
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val nextOffset = reader.readString(RESPONSE_FIELDS[1])
            val data = reader.readList(RESPONSE_FIELDS[2]) { MachineResponseMapper(it) as GetHistoryTicketsQuery.PastReward }!!.map { it!! }

            GetHistoryTicketsQuery.PastRewards(__typename, nextOffset, data)
        }
