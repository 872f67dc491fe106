/*
 * Turns a ResponseReader into a GetWinnersQuery.Prize by reading __typename and imageUrl by index
 * from Prize.RESPONSE_FIELDS.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads GetWinnersQuery.Prize, and both of its fields are required.
 */
object StateFragmentMapper : Lambda<GetWinnersQuery.Prize>(1), (Any?) -> GetWinnersQuery.Prize {
    override fun invoke(input: Any?): GetWinnersQuery.Prize {
        // Any input that is not a ResponseReader throws a ClassCastException.
        val reader = input as ResponseReader
        val fields = GetWinnersQuery.Prize.RESPONSE_FIELDS

        return GetWinnersQuery.Prize(
            __typename = reader.readString(fields[0])!!,
            imageUrl = reader.readString(fields[1])!!
        )
    }
}
