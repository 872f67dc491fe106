/*
 * Describes one game play read from a GraphQL response. It holds scalar fields with their
 * nullability, plus the machine and the optional prize. Each of those two is wrapped in a small
 * class that keeps the object's __typename next to the parsed nested fragment (CraneFragment or
 * PrizeFragment), held in a Fragments class. Companion FIELDS arrays at every level list the
 * response fields for the Apollo reader to consume.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.CustomType

/**
 * status is the play status code (EnumNameHelpers.jobStatusName), 0 when the response had none. Machine is always present, while prize may be
 * null.
 */
data class GameFragment (
    val __typename: String,
    val id: String,
    val gems: Int?,
    val tickets: Int?,
    val won: Boolean,
    val startedAt: String?,
    val machine: Machine,
    val prize: Prize?,
    val queuedAt: String?,
    val dequeuedAt: String?,
    val status: Int,
    val statusUpdatedAt: String?,
    val stream1RecordingUrl: String?,
    val disputedAt: String?
) {

    /**
     * Keeps the prize object's __typename alongside the PrizeFragment parsed from the same JSON
     * object.
     */
    data class Prize (
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments (
            val prizeFragment: PrizeFragment
        ) {
            companion object {

                /**
                 * This single forFragment entry is what a reader would pass to readFragment to
                 * parse the nested prize fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    /**
     * Same wrapper shape as Prize, but for the machine, which is never null here.
     */
    data class Machine (
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments (
            val craneFragment: CraneFragment
        ) {
            companion object {

                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    companion object {
        /**
         * The optional flag mirrors nullability here: gems, tickets, prize and the timestamp
         * strings pass true, while id, won and machine pass false. id is read as the CustomType.ID
         * scalar but held as a String. status is declared with forEnum although the property holds
         * an Int code.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forInt("gems",
                "gems", null, true, null), ResponseField.forInt("tickets", "tickets", null, true, null), ResponseField.forBoolean("won",
                "won", null, false, null), ResponseField.forString("startedAt", "startedAt", null, true, null), ResponseField.forObject("machine", "machine", null, false, null), ResponseField.forObject("prize", "prize", null, true, null),
                ResponseField.forString("queuedAt", "queuedAt", null, true, null), ResponseField.forString("dequeuedAt", "dequeuedAt", null, true, null), ResponseField.forEnum("status", "status", null, true, null), ResponseField.forString("statusUpdatedAt",
                "statusUpdatedAt", null, true, null), ResponseField.forString("stream1RecordingUrl", "stream1RecordingUrl", null, true, null), ResponseField.forString("disputedAt", "disputedAt", null, true, null))
    }
}
