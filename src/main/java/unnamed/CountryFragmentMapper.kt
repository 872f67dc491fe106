package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Builds GetHistoryTicketsQuery.CurrentUser; __typename and id are required, the other two fields
 * may be null.
 */
object CountryFragmentMapper : Lambda<GetHistoryTicketsQuery.CurrentUser>(1), (Any?) -> GetHistoryTicketsQuery.CurrentUser {
    override fun invoke(input: Any?): GetHistoryTicketsQuery.CurrentUser {
        val reader = input as p7.j_2
        val fields = GetHistoryTicketsQuery.CurrentUser.RESPONSE_FIELDS

        return GetHistoryTicketsQuery.CurrentUser(
            __typename = reader.h(fields[0])!!,
            id = reader.f(fields[1] as n7.q_2.d_2)!! as String,
            totalTicketsReceived = reader.e(fields[2]),
            pastRewards = reader.g(fields[3], ListFieldReader) as GetHistoryTicketsQuery.PastRewards?
        )
    }
}
