package app.fragments

import com.apollographql.apollo.api.ResponseField
import types.MachineType
import unnamed.FrameworkDrmFactory
import unnamed.LoaderStateHelpers
import util.AlertTypeUtils

/**
 * Parsed form of one crane from a GraphQL response; every non-null field here is required in the
 * payload, and Mapper throws if any is missing.
 */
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
        "CraneFragment(__typename=${__typename}, id=$id, status=$status, isDisabledForTutorial=$isDisabledForTutorial, machineType=$machineType, isMaintenance=${FrameworkDrmFactory.serviceStateToString(isMaintenance)}, gemsToPlay=$gemsToPlay, ticketsToPlay=$ticketsToPlay, queuesCount=$queuesCount, isBeginnerMachine=$isBeginnerMachine, isEligibleForCurrentUser=$isEligibleForCurrentUser, queuedUsers=$queuedUsers, config=$config, prize=$prize, currentPlay=$currentPlay, currentPlayingUser=$currentPlayingUser)"

    companion object {
        /**
         * Order matters: Mapper reads these by index, so inserting or moving an entry shifts every
         * FIELDS[n] lookup below.
         */
        val FIELDS = arrayOf(
            ResponseField.h("__typename", "__typename", false),
            ResponseField.b(),
            ResponseField.h("status", "status", false),
            ResponseField.a("isDisabledForTutorial", "isDisabledForTutorial", false),
            ResponseField.d("machineType", "machineType", null, false),
            ResponseField.d("isMaintenance", "isMaintenance", null, false),
            ResponseField.e("gemsToPlay", "gemsToPlay", false),
            ResponseField.e("ticketsToPlay", "ticketsToPlay", false),
            ResponseField.e("queuesCount", "queuesCount", true),
            ResponseField.a("isBeginnerMachine", "isBeginnerMachine", false),
            ResponseField.a("isEligibleForCurrentUser", "isEligibleForCurrentUser", false),
            ResponseField.f("queuedUsers", "queuedUsers", null, false),
            ResponseField.g("config", "config", null, false),
            ResponseField.g("prize", "prize", null, false),
            ResponseField.g("currentPlay", "currentPlay", null, true),
            ResponseField.g("currentPlayingUser", "currentPlayingUser", null, true)
        )
    }
    data class QueuedUser(
        val __typename: String,
        val id: String,
        val profileImageUrl: String?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", false), ResponseField.b(), ResponseField.h("profileImageUrl", "profileImageUrl", true))
        }
    }
    data class Config(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries read __typename; only the first is read by Mapper, and the fragment
             * body comes from Fragments.FIELDS.
             */
            val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", false), ResponseField.h("__typename", "__typename", false))
        }
        data class Fragments(
            val connectionConfig: ConnectionConfig
        ) {
            companion object {
                /**
                 * Type code 10 marks a fragment spread; the nested mapper reads the spread fields
                 * from the same object rather than from a child field.
                 */
                val FIELDS = arrayOf(ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }
    }
    data class Prize(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", false), ResponseField.h("__typename", "__typename", false))
        }
        data class Fragments(
            val prizeFragment: PrizeFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }
    }
    data class CurrentPlay(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", false), ResponseField.h("__typename", "__typename", false))
        }
        data class Fragments(
            val cranePlayFragment: CranePlayFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField(10, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }
    }
    data class CurrentPlayingUser(
        val __typename: String,
        val id: String,
        val profileImageUrl: String?
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.h("__typename", "__typename", false), ResponseField.b(), ResponseField.h("profileImageUrl", "profileImageUrl", true))
        }
    }
    object Mapper {
        /**
         * Reads fields in FIELDS order and builds a CraneFragment; throws on any missing required
         * field.
         */
        fun fromReader(reader: p7.j_2): CraneFragment {
            val typename = reader.h(FIELDS[0])!!
            val id = reader.f<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val status = reader.h(FIELDS[2])!!
            val isDisabledForTutorial = reader.d(FIELDS[3])!!
            val machineTypeStr = reader.h(FIELDS[4])!!
            // A machine type string not found among the enum raw values becomes UNKNOWN__ instead
            // of failing, so new server values still parse.
            val machineType = MachineType.values().find { it.rawValue == machineTypeStr } ?: MachineType.UNKNOWN__
            val isMaintenanceStr = reader.h(FIELDS[5])!!
            // Unrecognised values fall back to 3
            val isMaintenance = AlertTypeUtils.typesUpTo(3).find { FrameworkDrmFactory.serviceStateName(it) == isMaintenanceStr } ?: 3
            // Unlike the other scalars these go through requireNonNullInt, so a missing count
            // fails here instead of yielding null.
            val gemsToPlay = LoaderStateHelpers.requireNonNullInt(reader, FIELDS[6])
            val ticketsToPlay = LoaderStateHelpers.requireNonNullInt(reader, FIELDS[7])
            // queuesCount is the only nullable scalar and is passed through as-is, so callers must
            // handle null.
            val queuesCount = reader.e(FIELDS[8])
            val isBeginnerMachine = reader.d(FIELDS[9])!!
            val isEligibleForCurrentUser = reader.d(FIELDS[10])!!
            // The list itself and each element must be non-null; one null entry throws rather than
            // being dropped.
            val queuedUsers = reader.c(FIELDS[11]) { reader -> reader.a<QueuedUser>(CustomTagMapper) }!!.map { it!! }
            val config = reader.g(FIELDS[12]) { reader -> Config(reader.h(Config.FIELDS[0])!!, Config.Fragments(reader.b<ConnectionConfig>(Config.Fragments.FIELDS[0], ConnectionConfigMapper)!!)) }!!
            val prize = reader.g(FIELDS[13]) { reader -> Prize(reader.h(Prize.FIELDS[0])!!, Prize.Fragments(reader.b<PrizeFragment>(Prize.Fragments.FIELDS[0], PrizeFragmentMapper)!!)) }!!
            // currentPlay and currentPlayingUser may be absent when no one is playing; no !! is
            // applied, but once present their inner fields are required.
            val currentPlay = reader.g(FIELDS[14]) { reader -> CurrentPlay(reader.h(CurrentPlay.FIELDS[0])!!, CurrentPlay.Fragments(reader.b<CranePlayFragment>(CurrentPlay.Fragments.FIELDS[0], CranePlayFragmentMapper)!!)) }
            val currentPlayingUser = reader.g(FIELDS[15]) { reader -> CurrentPlayingUser(reader.h(CurrentPlayingUser.FIELDS[0])!!, reader.f<String>(CurrentPlayingUser.FIELDS[1] as ResponseField.CustomTypeField)!!, reader.h(CurrentPlayingUser.FIELDS[2])) }
            return CraneFragment(typename, id, status, isDisabledForTutorial, machineType, isMaintenance, gemsToPlay, ticketsToPlay, queuesCount, isBeginnerMachine, isEligibleForCurrentUser, queuedUsers, config, prize, currentPlay, currentPlayingUser)
        }
    }
}
