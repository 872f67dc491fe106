/*
 * Converts one crane fragment from the API into the app's Crane model in a single pass, with
 * defaults for optional fields and enum lookups that can fail. Values that are missing become 0,
 * an empty string, LEFT or null. Values present but unknown are handled in two ways: the play
 * status falls back to UNKNOWN, while machine type, arm direction and play-log status go through
 * valueOf and throw. The prize is handed to PrizeMapper.toPrize, so its rules apply here too.
 */
package transport

import app.model.ClawCount
import app.model.GameStatus
import app.model.MatchState
import app.model.Side
import com.ralravio.tokyocatch.models.Connection
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.PlayLog
import com.ralravio.tokyocatch.models.QueueUser
import java.util.Locale
import unnamed.EnumNameHelpers

object CraneMapper {
    /**
     * The status is uppercased before it is compared with each GameStatus name, so "abc" and "ABC"
     * pick the same constant. Locale.US keeps the uppercasing from following device-specific
     * locale rules.
     */
    fun toCrane(transporter: CraneTransporter): Crane {
        val fragments = transporter.fragment
        // Only the id and profile image of each queued user are kept, in the API's order.
        val queueUsers = fragments.queuedUsers.map {
            QueueUser(
                id = it.id,
                profileUrl = it.profileImageUrl
            )
        }

        // ClawCount.valueOf throws if the API value has no matching enum constant, so an unknown
        // machine type fails the whole mapping.
        return Crane(
            id = fragments.id,
            isDisabledForTutorial = fragments.isDisabledForTutorial,
            maintenanceStatus = fragments.isMaintenance,
            machineType = ClawCount.valueOf(fragments.machineType.rawValue),
            playStatus = GameStatus.values()
                .firstOrNull { it.name == fragments.status.uppercase(Locale.US) }
                ?: GameStatus.UNKNOWN,
            price = fragments.gemsToPlay,
            ticket = fragments.ticketsToPlay,
            queueCount = fragments.queuesCount ?: 0,
            queueViewers = queueUsers,
            // The fragment carries no viewers; they arrive later through the viewer subscription.
            viewerCount = 0,
            viewerAvatars = emptyList(),
            playLog = fragments.currentPlay?.fragments?.cranePlayFragment?.let {
                // Only present when the fragment carries a current play; otherwise playLog stays
                // null.
                PlayLog(
                    id = it.id,
                    machine = it.machine.id,
                    startedAt = it.startedAt,
                    gems = null,
                    won = it.won,
                    status = MatchState.valueOf(EnumNameHelpers.jobStatusName(it.status)),
                    queuedAt = null,
                    dequeuedAt = null,
                    statusUpdatedAt = it.statusUpdatedAt,
                    stream1RecordingUrl = null
                )
            },
            currentUser = fragments.currentPlayingUser?.id ?: "",
            isBeginnerMachine = fragments.isBeginnerMachine,
            isEligibleForCurrentUser = fragments.isEligibleForCurrentUser,
            connection = Connection(
                stream1 = fragments.config.fragments.connectionConfig.stream1Url,
                stream2 = fragments.config.fragments.connectionConfig.stream2Url,
                craneNumber = fragments.config.fragments.connectionConfig.number,
                armDirection = fragments.config.fragments.connectionConfig.craneSidewaysDirection?.let {
                    // A null direction gives LEFT, but a non-null raw value with no matching Side
                    // constant throws.
                    Side.valueOf(it.rawValue)
                } ?: Side.LEFT,
                craneUpTime = fragments.config.fragments.connectionConfig.craneUpTimer,
                craneSideTimer = fragments.config.fragments.connectionConfig.craneRightTimer
            ),
            prize = PrizeMapper.toPrize(PrizeTransporter(fragments.prize.fragments.prizeFragment))
        )
    }
}
