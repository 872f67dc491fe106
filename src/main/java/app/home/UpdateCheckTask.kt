/*
 * Timer task that polls for crane updates every 15 seconds by scheduling a new copy of itself on
 * each run.
 */
package app.home

import com.ralravio.tokyocatch.screens.home.HomeFragment
import java.util.TimerTask
import kotlinx.coroutines.launch

internal class UpdateCheckTask(
    private val updateCenter: HomeUpdateCenter
) : TimerTask() {
    override fun run() {
        val center = updateCenter
        val cranes = HomeFragment.sharedMainViewModel?.cranesLiveData?.value
        // Rescheduled first, as a new instance because a TimerTask cannot be scheduled twice.
        // Polling therefore continues even when there are no cranes or no view model.
        center.timer.schedule(
            UpdateCheckTask(center), 15_000L // 15 seconds
        )

        if (cranes != null) {
            center.viewModel?.let { vm ->
                vm.viewModelScope?.launch {
                    RunCheckUpdateCoroutine(cranes, center).run()
                }
            }
        }
    }
}
