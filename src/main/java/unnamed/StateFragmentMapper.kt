package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Reads GetWinnersQuery.Prize2, and both of its fields are required.
 */
object StateFragmentMapper : Lambda<GetWinnersQuery.Prize2>(1), (Any?) -> GetWinnersQuery.Prize2 {
    override fun invoke(input: Any?): GetWinnersQuery.Prize2 {
        val reader = input as p7.j_2
        val fields = GetWinnersQuery.Prize2.RESPONSE_FIELDS

        return GetWinnersQuery.Prize2(
            __typename = reader.h(fields[0])!!,
            imageUrl = reader.h(fields[1])!!
        )
    }
}
