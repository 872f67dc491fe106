/*
 * Holds a page of payments from a response: a required list of Data entries, each wrapping a
 * PaymentFragment, plus an optional nextOffset. Parser.parse drives the reading and hands each
 * list element to DataFragmentMapper.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class UserPaymentsFragment(
    val typename: String,
    val data: List<Data>,
    val nextOffset: String?
) {
    object Parser {
        fun parse(reader: ResponseReader): UserPaymentsFragment {
            // Inside the readList lambda, reader is the list item reader and shadows the outer
            // one, and a null list or a null element throws, while a missing nextOffset stays
            // null.
            return UserPaymentsFragment(
                typename = reader.readString(field = FIELDS[0])!!,
                data = reader.readList(field = FIELDS[1]) { reader ->
                    reader.readObject(DataFragmentMapper)
                }!!.map { it!! }, // every list entry is required
                nextOffset = reader.readString(field = FIELDS[2])
            )
        }
    }

    data class Data(
        val typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val paymentFragment: PaymentFragment,
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * DataFragmentMapper reads only index 0 here, for the typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * nextOffset is the only nullable entry.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("data", "data", null, false, null),
            ResponseField.forString("nextOffset", "nextOffset", null, true, null)
        )
    }
}
