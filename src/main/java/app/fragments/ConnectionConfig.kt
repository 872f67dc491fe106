/*
 * Describes one connection's setup as read from a response: a required number, two stream URLs,
 * and optional crane timers and sideways direction. The companion's invoke reads each value by its
 * FIELDS index, so the array order and the constructor order must stay aligned.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CraneSidewaysDirection

data class ConnectionConfig(
    val typename: String,
    val number: Int,
    val stream1Url: String,
    val stream2Url: String,
    val craneRightTimer: Int?,
    val craneUpTimer: Int?,
    val craneSidewaysDirection: CraneSidewaysDirection?
) {
    companion object {
        /**
         * Entries 4 to 6 are marked nullable and invoke passes their reads through without !!, so
         * a missing timer or direction yields null while a missing required field throws.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("number", "number", null, false, null),
            ResponseField.forString("stream1Url", "stream1Url", null, false, null),
            ResponseField.forString("stream2Url", "stream2Url", null, false, null),
            ResponseField.forInt("craneRightTimer", "craneRightTimer", null, true, null),
            ResponseField.forInt("craneUpTimer", "craneUpTimer", null, true, null),
            ResponseField.forEnum("craneSidewaysDirection", "craneSidewaysDirection", null, true, null)
        )

        /** Reads the fragment in FIELDS order; an unknown direction becomes UNKNOWN__. */
        operator fun invoke(reader: ResponseReader): ConnectionConfig = ConnectionConfig(
            reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2])!!,
            reader.readString(FIELDS[3])!!,
            reader.readInt(FIELDS[4]),
            reader.readInt(FIELDS[5]),
            reader.readString(FIELDS[6])?.let { CraneSidewaysDirection.safeValueOf(it) }
        )
    }
}
