/*
 * Represents one page of user orders. data holds the orders, each wrapping a UserOrderFragment,
 * and nextOffset is an optional string. The companion invoke reads the page in FIELDS order and
 * hands each list item to DataDecoder. DataDecoder then reads the nested fragment through
 * UserOrderFragmentDecoder.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class UserOrdersFragment(
    val __typename: String,
    val data: List<Data?>,
    val nextOffset: String?,
) {
    data class Data(
        val __typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
            val userOrderFragment: UserOrderFragment,
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * __typename and data are required and forced with !!, so a missing data list throws
         * rather than yielding an empty page. Only nextOffset may be null.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("data", "data", null, false, null),
            ResponseField.forString("nextOffset", "nextOffset", null, true, null)
        )

        /** Reads the page in FIELDS order; each order is read by DataDecoder. */
        operator fun invoke(reader: ResponseReader): UserOrdersFragment = UserOrdersFragment(
            reader.readString(FIELDS[0])!!,
            reader.readList(FIELDS[1]) { item -> item.readObject(DataDecoder) }!!,
            reader.readString(FIELDS[2])
        )
    }
}
