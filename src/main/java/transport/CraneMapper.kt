package transport

import app.model.GameStatus
import app.model.MachineType
import app.model.Side
import com.ralravio.tokyocatch.models.Connection
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.PlayLog
import com.ralravio.tokyocatch.models.QueueUser
import java.util.Locale

/**
 * Status matching is case-insensitive through Locale.US uppercasing, so "playing" matches PLAYING;
 * an unmatched status becomes UNKNOWN instead of throwing.
 */
object CraneMapper {
    fun toCrane(transporter: CraneTransporter): Crane {
        val fragments = transporter.fragment
        // Queued users keep the order the fragment lists them in.
        val queueUsers = fragments.queuedUsers.map {
            QueueUser(
                id = it.id,
                userImageUrl = it.profileImageUrl
            )
        }

        // MachineType.valueOf throws if the API value has no matching enum constant, so an unknown
        // machine type fails the whole mapping.
        return Crane(
            id = fragments.id,
            disabledForTutorial = fragments.isDisabledForTutorial,
            maintenance = fragments.isMaintenance.mapEnum(),
            ticket = MachineType.valueOf(fragments.machineType.apiValue),
            status = GameStatus.values()
                .firstOrNull { it.name == fragments.status.uppercase(Locale.US) }
                ?: GameStatus.UNKNOWN,
            costInGems = fragments.gemsToPlay,
            costInTickets = fragments.ticketsToPlay,
            queuesCount = fragments.queuesCount ?: 0,
            queueUsers = queueUsers,
            currentPlay = fragments.currentPlay?.fragments?.cranePlayFragment?.let {
                // Only present when the fragment carries a current play; otherwise currentPlay
                // stays null.
                PlayLog(
                    id = it.id,
                    machineId = it.machine.id,
                    startedAt = it.startedAt,
                    wonPrize = it.won,
                    matchState = it.status.jobStatus(),
                    statusUpdatedAt = it.statusUpdatedAt
                )
            },
            playingUserId = fragments.currentPlayingUser?.id ?: "",
            beginnerMachine = fragments.isBeginnerMachine,
            eligibleForCurrentUser = fragments.isEligibleForCurrentUser,
            connection = Connection(
                stream1Url = fragments.config.fragments.connectionConfig.stream1Url,
                stream2Url = fragments.config.fragments.connectionConfig.stream2Url,
                number = fragments.config.fragments.connectionConfig.number,
                side = fragments.config.fragments.connectionConfig.craneSidewaysDirection?.let {
                    // valueOf throws on an unmatched backend name; a null direction falls back to
                    // Side.LEFT.
                    Side.valueOf(it.backendName())
                } ?: Side.LEFT,
                time = fragments.config.fragments.connectionConfig.craneUpTimer,
                distance = fragments.config.fragments.connectionConfig.craneRightTimer
            ),
            prize = PrizeMapper.toPrize(PrizeTransporter(fragments.prize.fragments.prizeFragment))
        )
    }
}
