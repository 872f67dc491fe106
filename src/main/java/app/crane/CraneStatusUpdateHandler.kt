/*
 * Stores each incoming crane on the view model, logs a cranesQueueChange analytics event with its
 * id, play status and optional play-log id, then passes the play status to onCraneStatusChanged.
 */
package app.crane

import com.ralravio.tokyocatch.models.Crane
import app.crane.state.Analytics

class CraneStatusUpdateHandler(private val vm: CraneViewModel) : (Crane) -> Unit {
    override fun invoke(crane: Crane) {
        vm.run {
            vm.crane = crane
            Analytics.log(
                "cranesQueueChange",
                mapOf(
                    "craneId" to crane.id,
                    "playStatus" to crane.playStatus.apiValue,
                    "playLogId" to crane.playLog?.id
                )
            )

            vm.crane = crane
            onCraneStatusChanged(vm.crane.playStatus)
        }
    }
}
