/*
 * Two seconds after run is called, a timer thread posts a no-error connection Resource to the view
 * model.
 */
package app.crane

import app.crane.state.Resource
import java.util.Timer
import java.util.TimerTask

class SocketConnectContinuation(private val viewModel: CraneViewModel) {

    private class ConnectTimerTask(private val viewModel: CraneViewModel) : TimerTask() {
        override fun run() {
            viewModel.isErrorConnecting.postValue(Resource(false))
        }
    }

    suspend fun run() {
        // run returns at once, without waiting for the timer to fire.
        Timer().schedule(ConnectTimerTask(viewModel), 2000)
    }
}
