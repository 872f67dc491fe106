/*
 * Holds one crane machine parsed from an Apollo GraphQL response and builds it from a
 * ResponseReader. Each class keeps a FIELDS array describing its response fields.
 * Mapper.fromReader reads the top-level array by position, then builds the nested queued users,
 * config, prize, current play and current playing user through lambdas that read their own FIELDS.
 * Fields flagged nullable in FIELDS map to nullable properties, and every other read is asserted
 * with !!, so a missing value throws rather than producing a partial object. The two enum fields
 * arrive as strings and are translated: machineType by raw value, isMaintenance into an Int code.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import type.MachineType
import com.ralravio.tokyocatch.models.MaintenanceStatus
import util.AlertTypeUtils
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

data class CraneFragment(
    val __typename: String,
    val id: String,
    val status: String,
    val isDisabledForTutorial: Boolean,
    val machineType: MachineType,
    val isMaintenance: Int,
    val gemsToPlay: Int,
    val ticketsToPlay: Int,
    val queuesCount: Int?,
    val isBeginnerMachine: Boolean,
    val isEligibleForCurrentUser: Boolean,
    val queuedUsers: List<QueuedUser>,
    val config: Config,
    val prize: Prize,
    val currentPlay: CurrentPlay?,
    val currentPlayingUser: CurrentPlayingUser?
) {
    // isMaintenance is printed by its name, not by its number
    override fun toString(): String =
        "CraneFragment(__typename=${__typename}, id=$id, status=$status, isDisabledForTutorial=$isDisabledForTutorial, machineType=$machineType, isMaintenance=${MaintenanceStatus.nameOf(isMaintenance)}, gemsToPlay=$gemsToPlay, ticketsToPlay=$ticketsToPlay, queuesCount=$queuesCount, isBeginnerMachine=$isBeginnerMachine, isEligibleForCurrentUser=$isEligibleForCurrentUser, queuedUsers=$queuedUsers, config=$config, prize=$prize, currentPlay=$currentPlay, currentPlayingUser=$currentPlayingUser)"

    companion object {
        /**
         * Order matters: fromReader reads these by index, so FIELDS[1] must stay a custom-type
         * entry for its cast, and inserting or moving an entry shifts every later index. The
         * fourth argument of each entry marks whether the field may be null.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forString("status", "status", null, false, null),
            ResponseField.forBoolean("isDisabledForTutorial", "isDisabledForTutorial", null, false, null),
            ResponseField.forEnum("machineType", "machineType", null, false, null),
            ResponseField.forEnum("isMaintenance", "isMaintenance", null, false, null),
            ResponseField.forInt("gemsToPlay", "gemsToPlay", null, false, null),
            ResponseField.forInt("ticketsToPlay", "ticketsToPlay", null, false, null),
            ResponseField.forInt("queuesCount", "queuesCount", null, true, null),
            ResponseField.forBoolean("isBeginnerMachine", "isBeginnerMachine", null, false, null),
            ResponseField.forBoolean("isEligibleForCurrentUser", "isEligibleForCurrentUser", null, false, null),
            ResponseField.forList("queuedUsers", "queuedUsers", null, false, null),
            ResponseField.forObject("config", "config", null, false, null),
            ResponseField.forObject("prize", "prize", null, false, null),
            ResponseField.forObject("currentPlay", "currentPlay", null, true, null),
            ResponseField.forObject("currentPlayingUser", "currentPlayingUser", null, true, null)
        )
    }
    /**
     * One user in the machine's queue; profileImageUrl is its only nullable part and is read
     * without an assertion.
     */
    data class QueuedUser(
        val __typename: String,
        val id: String,
        val profileImageUrl: String?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null))
        }
    }
    data class Config(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * fromReader only ever reads FIELDS[0] from this array to get the typename.
             */
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
        data class Fragments(
            val connectionConfig: ConnectionConfig
        ) {
            companion object {
                /**
                 * fromReader reads the ConnectionConfig fragment through this entry and builds it
                 * by passing the reader to the ConnectionConfig constructor.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }
    data class Prize(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
        data class Fragments(
            val prizeFragment: PrizeFragment
        ) {
            companion object {
                /**
                 * This fragment is read through PrizeFragmentReader rather than a constructor
                 * lambda.
                 */
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }
    /**
     * The property holding this is nullable in CraneFragment, but when the object is present its
     * CranePlayFragment read is still asserted non-null.
     */
    data class CurrentPlay(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
        data class Fragments(
            val cranePlayFragment: CranePlayFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }
    }
    /**
     * Same fields and FIELDS layout as QueuedUser but a separate type, so each is built by its own
     * lambda in fromReader.
     */
    data class CurrentPlayingUser(
        val __typename: String,
        val id: String,
        val profileImageUrl: String?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null))
        }
    }
    object Mapper {
        fun fromReader(reader: ResponseReader): CraneFragment {
            val typename = reader.readString(FIELDS[0])!!
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val status = reader.readString(FIELDS[2])!!
            val isDisabledForTutorial = reader.readBoolean(FIELDS[3])!!
            val machineTypeStr = reader.readString(FIELDS[4])!!
            // Compares the string with each MachineType rawValue; an unknown string gives
            // UNKNOWN__ instead of throwing, while a missing value has already thrown at the
            // assertion above.
            val machineType = MachineType.values().find { it.rawValue == machineTypeStr } ?: MachineType.UNKNOWN__
            // Although FIELDS[5] is an enum entry, the value is read as a name and turned into an
            // Int code below, the reverse of what toString does with MaintenanceStatus.nameOf.
            val isMaintenanceStr = reader.readString(FIELDS[5])!!
            // Unrecognised values fall back to 3
            val isMaintenance = AlertTypeUtils.typesUpTo(3).find { MaintenanceStatus.nameOf(it) == isMaintenanceStr } ?: 3
            // Unlike queuesCount these are asserted non-null, so a missing count fails here
            // instead of yielding null.
            val gemsToPlay = reader.readInt(FIELDS[6])!!
            val ticketsToPlay = reader.readInt(FIELDS[7])!!
            // The only top-level Int left nullable, matching the true flag in FIELDS[8].
            val queuesCount = reader.readInt(FIELDS[8])
            val isBeginnerMachine = reader.readBoolean(FIELDS[9])!!
            val isEligibleForCurrentUser = reader.readBoolean(FIELDS[10])!!
            // A null list or any null element throws at the two assertions, while an empty list
            // passes through as empty. Each element is built from QueuedUser.FIELDS in the order
            // typename, id, profileImageUrl.
            val queuedUsers = reader.readList(FIELDS[11]) { reader -> reader.readObject<QueuedUser> { reader -> QueuedUser(reader.readString(QueuedUser.FIELDS[0])!!, reader.readCustomType<String>(QueuedUser.FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(QueuedUser.FIELDS[2])) } }!!.map { it!! }
            // Config and prize are required: a null object or a null fragment throws. Only
            // FIELDS[0] of the nested arrays supplies the typename.
            val config = reader.readObject(FIELDS[12]) { reader -> Config(reader.readString(Config.FIELDS[0])!!, Config.Fragments(reader.readFragment<ConnectionConfig>(Config.Fragments.FIELDS[0]) { reader -> ConnectionConfig(reader) }!!)) }!!
            val prize = reader.readObject(FIELDS[13]) { reader -> Prize(reader.readString(Prize.FIELDS[0])!!, Prize.Fragments(reader.readFragment<PrizeFragment>(Prize.Fragments.FIELDS[0], PrizeFragmentReader)!!)) }!!
            // currentPlay and currentPlayingUser stay null when the response has no object, but
            // the required reads inside a present object are still asserted.
            val currentPlay = reader.readObject(FIELDS[14]) { reader -> CurrentPlay(reader.readString(CurrentPlay.FIELDS[0])!!, CurrentPlay.Fragments(reader.readFragment<CranePlayFragment>(CurrentPlay.Fragments.FIELDS[0]) { reader -> CranePlayFragment(reader) }!!)) }
            val currentPlayingUser = reader.readObject(FIELDS[15]) { reader -> CurrentPlayingUser(reader.readString(CurrentPlayingUser.FIELDS[0])!!, reader.readCustomType<String>(CurrentPlayingUser.FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(CurrentPlayingUser.FIELDS[2])) }
            // Arguments are passed by position, so their order here must follow the constructor's
            // property order, or values of the same type, such as the Int or Boolean fields, would
            // silently swap.
            return CraneFragment(typename, id, status, isDisabledForTutorial, machineType, isMaintenance, gemsToPlay, ticketsToPlay, queuesCount, isBeginnerMachine, isEligibleForCurrentUser, queuedUsers, config, prize, currentPlay, currentPlayingUser)
        }
    }
}
