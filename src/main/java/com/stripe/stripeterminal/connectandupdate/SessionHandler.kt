package com.stripe.stripeterminal.connectandupdate

import com.stripe.core.hardware.ReaderController

/**
 * Handler that starts a session when entering with the previous state
 * [ConnectAndUpdateState.EMPTY].
 */
class SessionHandler
/**
 * Creates an instance of [SessionHandler].
 *
 * @param readerController instance of [ReaderController] to initiate a session with
 */
(private val readerController: ReaderController) : ConnectAndUpdateStateHandler() {
    /**
     * Starts session through [readerController].
     */
    override fun onEnter(data: ConnectAndUpdateApplicationData?, state: ConnectAndUpdateState) {
        // Only the transition out of EMPTY starts a session; entering from any other state, or
        // with null data, does nothing.
        if (state == ConnectAndUpdateState.EMPTY && data != null) {
            val reader = data.connectionSummary?.device
            // No session is started when no device is in the connection summary yet.
            if (reader != null) {
                readerController.startSession(reader)
            }
        }
    }
}
