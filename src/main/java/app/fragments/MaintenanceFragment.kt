/*
 * Holds a maintenance notice read from a response, and Parser.parse reads __typename, startsAt,
 * endsAt and reason as required strings by their FIELDS index.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class MaintenanceFragment(
    val typename: String,
    val startsAt: String,
    val endsAt: String,
    val reason: String
) {
    object Parser {
        fun parse(reader: ResponseReader): MaintenanceFragment {
            // The start and end times stay raw strings and are not parsed, and any null value
            // makes its !! throw, which aborts the whole fragment.
            return MaintenanceFragment(
                typename = reader.readString(field = FIELDS[0])!!,
                startsAt = reader.readString(field = FIELDS[1])!!,
                endsAt = reader.readString(field = FIELDS[2])!!,
                reason = reader.readString(field = FIELDS[3])!!
            )
        }
    }

    companion object {
        /**
         * Parse reads by index, so the entries must stay in this order.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("startsAt", "startsAt", null, false, null),
            ResponseField.forString("endsAt", "endsAt", null, false, null),
            ResponseField.forString("reason", "reason", null, false, null)
        )
    }
}
