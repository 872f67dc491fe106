/*
 * Shows or hides the viewer badge based on how many users are watching the machine.
 */
package app.crane

import android.view.View
import app.model.MachineViewer

class MachineCountUpdater(
    private val viewModel: CraneNumberLogic
) : Function1<MachineViewer, Unit> {
    override fun invoke(machineViewer: MachineViewer) {
        when (machineViewer.viewingUsers.size) {
            // An empty viewer list shows the badge with its text set to 1.
            0 -> {
                viewModel.numbersView.badge.apply {
                    visibility = View.VISIBLE
                    text = "1"
                }
            }

            1 -> {
                viewModel.numbersView.badge.visibility = View.INVISIBLE
            }

            else -> {
                // Two viewers hide the badge, and three or more show it without changing its text,
                // so it keeps whatever text it last held.
                if (machineViewer.viewingUsers.size > 2) {
                    viewModel.numbersView.badge.visibility = View.VISIBLE
                } else {
                    viewModel.numbersView.badge.visibility = View.INVISIBLE
                }
            }
        }
    }
}
