/*
 * Holds card details read from a response as required strings, and the companion FIELDS array
 * fixes the names and order in which CardFragmentMapper reads them.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class CardFragment(
    val typename: String,
    val last4: String,
    val brand: String,
    val expiryMonth: String,
    val expiryYear: String
) {
    companion object {
        /**
         * Every entry is non-null and takes no arguments, and CardFragmentMapper reads by index,
         * so reordering this array changes which value lands in which property.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("last4", "last4", null, false, null),
            ResponseField.forString("brand", "brand", null, false, null),
            ResponseField.forString("expiryMonth", "expiryMonth", null, false, null),
            ResponseField.forString("expiryYear", "expiryYear", null, false, null)
        )
    }

    object CardFragmentMapper {
        /** Reads the five required strings in FIELDS order; a null one throws. */
        fun read(reader: ResponseReader): CardFragment = CardFragment(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3])!!,
            reader.readString(FIELDS[4])!!
        )
    }
}
