package com.stripe.core.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.stripe.core.stripeterminal.log.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Turns supplicant state broadcasts into one authentication result per connection attempt, sharing
 * the processing flag and result flow with its owner.
 */
internal class WifiStateBroadcastReceiver(
    private val isProcessing: MutableStateFlow<Boolean>,
    private val authResult: MutableStateFlow<WifiAuthenticationResult>,
    private val logger: Log,
) : BroadcastReceiver() {
    /**
     * The supplicant states received during the current connection attempt.
     */
    private val supplicantStates = mutableListOf<SupplicantState>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onReceive(context: Context, intent: Intent) {
        val supplicantState =
            intent.getParcelableExtra<SupplicantState>(WifiManager.EXTRA_NEW_STATE)
        if (supplicantState != null) {
            onSupplicantState(supplicantState)
            // Each new state restarts the timeout, so it measures silence since the last state
            // rather than total attempt time.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                {
                    // compareAndSet ensures the timeout reports an error only if no result already
                    // ended the attempt.
                    if (isProcessing.compareAndSet(expect = true, update = false)) {
                        // No result was reached in time, so clear the supplicantStates for the
                        // next attempt at auth.
                        supplicantStates.clear()
                        authResult.value = WifiAuthenticationResult.UnknownError
                    }
                },
                TIMEOUT_MILLIS
            )
        }
    }

    /**
     * Handles a new supplicant state.
     */
    internal fun onSupplicantState(supplicantState: SupplicantState) {
        logger.d("New Wifi Supplicant State: $supplicantState")
        val authResult =
            when (supplicantState) {
                // A disconnect is read from the step reached just before it, so ordering of
                // recorded states matters.
                SupplicantState.DISCONNECTED -> {
                    // A failed handshake or network scan usually indicate an incorrect password or
                    // SSID. We are going to have to pair based on previous connection state.
                    when (supplicantStates.lastOrNull()) {
                        // Dropping out while scanning suggests the network was never found.
                        SupplicantState.SCANNING -> WifiAuthenticationResult.InvalidSsid
                        // Dropping out during the handshake suggests the key was rejected.
                        SupplicantState.FOUR_WAY_HANDSHAKE -> WifiAuthenticationResult.InvalidPassword
                        else -> null
                    }
                }

                // COMPLETED ends the attempt regardless of earlier states.
                SupplicantState.COMPLETED -> WifiAuthenticationResult.Success

                else -> {
                    // Only intermediate states are recorded; DISCONNECTED and COMPLETED are never
                    // stored.
                    supplicantStates.add(supplicantState)
                    null
                }
            }

        // Update the auth result if we found one and clear state if we are done with this
        // connection attempt
        if (authResult != null) {
            this.authResult.value = authResult
            // Clearing here keeps states from this attempt from deciding the outcome of the next
            // one.
            supplicantStates.clear()
            isProcessing.value = false
        }
    }

    private companion object {
        /**
         * 7.5 seconds without a new supplicant state ends the attempt as UnknownError.
         */
        const val TIMEOUT_MILLIS = 7500L

        /** The timeout of [onReceive] as R8 named it for the app's merged runnables. */
        @JvmStatic
        fun a(receiver: WifiStateBroadcastReceiver) {
            if (receiver.isProcessing.compareAndSet(expect = true, update = false)) {
                receiver.supplicantStates.clear()
                receiver.authResult.value = WifiAuthenticationResult.UnknownError
            }
        }
    }
}
