package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * A null status means the response had no status. Machine is always present, while prize may be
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
    val status: GameStatus?,
    val statusUpdatedAt: String?,
    val stream1RecordingUrl: String?,
    val disputedAt: String?
) {

    /**
     * The wrapper stores __typename next to the PrizeFragment fields that were read for the same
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

                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", false), ResponseField.forString("__typename", "__typename", false))
        }
    }

    /**
     * The machine is exposed only through CraneFragment in Fragments, with __typename stored next
     * to it.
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
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", false), ResponseField.forString("__typename", "__typename", false))
        }
    }

    companion object {
        /**
         * The order is the same as the constructor parameters, and the nullable flags follow the
         * Kotlin types. Only __typename, won and machine are required; gems, tickets, prize,
         * status and the timestamps may all be null.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", false), ResponseField.b(), ResponseField.forInt("gems",
                "gems", true), ResponseField.forInt("tickets", "tickets", true), ResponseField.forBoolean("won",
                "won", false), ResponseField.forString("startedAt", "startedAt", true), ResponseField.forObject("machine", "machine", null, false), ResponseField.forObject("prize", "prize", null, true),
                ResponseField.forString("queuedAt", "queuedAt", true), ResponseField.forString("dequeuedAt", "dequeuedAt", true), ResponseField.forEnum("status", "status", null, true), ResponseField.forString("statusUpdatedAt",
                "statusUpdatedAt", true), ResponseField.forString("stream1RecordingUrl", "stream1RecordingUrl", true), ResponseField.forString("disputedAt", "disputedAt", true))
    }
}
