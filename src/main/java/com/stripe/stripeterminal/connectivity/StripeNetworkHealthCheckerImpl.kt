/*
 * Polls a Stripe health-check URL in a loop and turns each result into an online/offline Boolean
 * through a health-checker state machine. Each check is a blocking HTTP request on a client with
 * the configured call timeout. Its result is fed to the state machine, whose new state picks both
 * the emitted value and the wait before the next check. A replay-1 shared flow restarts the loop:
 * each emission cancels the running loop through flatMapLatest and resets the state machine, to
 * OFFLINE_STABLE when offline is forced or to UNKNOWN otherwise.
 */
package com.stripe.stripeterminal.connectivity

import c1.f_2

import com.stripe.offlinemode.helpers.OfflineConfigHelper

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

internal class StripeNetworkHealthCheckerImpl(
    private val stateMachine: StripeHealthCheckerStateMachine,
    networkClient: OkHttpClient,
    private val stripeHealthCheckUrl: HttpUrl,
    offlineConfigHelper: OfflineConfigHelper,
) : StripeNetworkHealthChecker {
    /**
     * Derived from the networkClient argument with the health check timeout applied.
     */
    private val healthCheckTimeoutClient = networkClient.newBuilder().apply {
        callTimeout(offlineConfigHelper.httpHealthCheckTimeout, TimeUnit.MILLISECONDS)
    }.run { build() }

    /**
     * Each emission restarts the health check loop; the emitted [Boolean] tells whether to start offline.
     */
    private val shouldForceOfflineFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )

    /**
     * Any HTTP response outside 2xx counts as unreachable. An IOException, which includes a
     * callTimeout expiry, returns false instead of propagating, and use closes the response.
     */
    override fun isNetworkHealthy(): Boolean {
        return try {
            val responseCode = healthCheckTimeoutClient.newCall(Request.Builder().url(stripeHealthCheckUrl).build())
                .execute().use { it.isSuccessful }
            responseCode
        } catch (e: IOException) {
            false
        }
    }

    override fun forceNetworkHealthOffline() {
        shouldForceOfflineFlow.tryEmit(true)
    }

    override val networkHealthStatusFlow: Flow<Boolean>
        get() {
            // Explicitly clear shouldForceOffline on subscription-ish
            shouldForceOfflineFlow.resetReplayCache()
            // Each access of this property clears any pending forced-offline value and queues
            // false, so a new subscription starts from UNKNOWN rather than replaying a stale
            // OFFLINE_STABLE restart.
            shouldForceOfflineFlow.tryEmit(false)

            return f_2.J(shouldForceOfflineFlow.flatMapLatest { shouldForceOffline ->
                flow {
                    stateMachine.reset(
                        if (shouldForceOffline)
                            StripeHealthCheckerState.OFFLINE_STABLE
                        else
                            StripeHealthCheckerState.UNKNOWN
                    )

                    // Emits false before the first check so collectors get a value at once, since
                    // isNetworkHealthy can block for up to the timeout.
                    emit(false)

                    // Example after a forced restart with Stripe reachable: the first check moves
                    // to OFFLINE_UNSTABLE and emits false with a 5 s wait, the second stays there,
                    // and the third reaches ONLINE_STABLE, emitting true followed by 60 s waits.
                    while (currentCoroutineContext().isActive) {
                        val isNetworkReachable = isNetworkHealthy()
                        stateMachine.update(isNetworkReachable)
                        val stripeHealthCheckerState = stateMachine.state ?: StripeHealthCheckerState.UNKNOWN
                        emitValueForState(stripeHealthCheckerState)
                        delayForState(stripeHealthCheckerState)
                    }
                }

            })
        }

    /**
     * Only the two ONLINE states report true; UNKNOWN counts as offline.
     */
    private suspend fun FlowCollector<Boolean>.emitValueForState(stripeHealthCheckerState: StripeHealthCheckerState) {
        this.emit(
            when (stripeHealthCheckerState) {
                StripeHealthCheckerState.OFFLINE_STABLE,
                StripeHealthCheckerState.OFFLINE_UNSTABLE,
                StripeHealthCheckerState.UNKNOWN -> {
                    false
                }
                StripeHealthCheckerState.ONLINE_STABLE,
                StripeHealthCheckerState.ONLINE_UNSTABLE -> {
                    true
                }
            }
        )
    }

    private suspend fun delayForState(stripeHealthCheckerState: StripeHealthCheckerState) =
        when (stripeHealthCheckerState) {
            StripeHealthCheckerState.ONLINE_STABLE -> {
                delay(ONLINE_STABLE_DELAY_MS)
            }
            StripeHealthCheckerState.OFFLINE_STABLE -> {
                delay(OFFLINE_STABLE_DELAY_MS)
            }
            StripeHealthCheckerState.UNKNOWN,
            StripeHealthCheckerState.OFFLINE_UNSTABLE,
            StripeHealthCheckerState.ONLINE_UNSTABLE -> {
                delay(UNSTABLE_DELAY_MS)
            }
        }

    companion object {
        private const val UNSTABLE_DELAY_MS = 5_000L
        private const val OFFLINE_STABLE_DELAY_MS = 30_000L
        private const val ONLINE_STABLE_DELAY_MS = 60_000L
    }
}
