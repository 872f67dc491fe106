/*
 * Builds a GetHistoryTicketsQuery.CurrentUser from a ResponseReader, reading its four fields by
 * index from CurrentUser.RESPONSE_FIELDS; typename and id are required, and the other two may be
 * null.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object CountryFragmentMapper : Lambda<GetHistoryTicketsQuery.CurrentUser>(1), (Any?) -> GetHistoryTicketsQuery.CurrentUser {
    override fun invoke(input: Any?): GetHistoryTicketsQuery.CurrentUser {
        val reader = input as ResponseReader
        val fields = GetHistoryTicketsQuery.CurrentUser.RESPONSE_FIELDS

        return GetHistoryTicketsQuery.CurrentUser(
            typename = reader.readString(fields[0])!!,
            id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            totalTicketsReceived = reader.readInt(fields[2]),
            pastRewards = reader.readObject(fields[3], ListFieldReader) as GetHistoryTicketsQuery.PastRewards?
        )
    }
}
