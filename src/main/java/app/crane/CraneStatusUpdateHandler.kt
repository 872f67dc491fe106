package app.crane

import com.ralravio.tokyocatch.models.Crane
import app.crane.state.EventTracker

/**
 * Stores each pushed crane on the view model, logs the queue change, then reacts to its play
 * status.
 */
class CraneStatusUpdateHandler(private val vm: CraneViewModel) : (crane: Crane) -> Unit {
    override fun invoke(crane: Crane) {
        vm.run {
            vm.crane = crane
            EventTracker.log(
                "cranesQueueChange",
                mapOf(
                    "craneId" to crane.id,
                    "playStatus" to crane.playStatus.id,
                    "playLogId" to crane.playLog?.id
                )
            )

            vm.crane = crane
            // Reads the status from vm.crane, which was just set to the incoming crane.
            onCraneStatusChanged(vm.crane.playStatus)
        }
    }
}
