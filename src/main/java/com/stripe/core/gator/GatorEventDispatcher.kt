/*
 * Delivers batches of proxy events to the gator API on the IO dispatcher. The outcome of the call
 * becomes a Dispatcher result through toResult.
 */
package com.stripe.core.gator

import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.IsNetworkAvailable
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.api.gator.ReportEventRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GatorEventDispatcher(
    @IO private val io: CoroutineDispatcher,
    private val gatorApi: Lazy<GatorApi>,
    @IsNetworkAvailable private val isNetworkAvailable: Provider<Boolean>,
) : Dispatcher<ProxyEventPb> {

    override suspend fun dispatch(
        batch: List<ProxyEventPb>
    ): Dispatcher.Result = withContext(io) {
        // When offline this returns Retry at once, and the lazy API is not fetched.
        if (!isNetworkAvailable.get()) return@withContext Dispatcher.Result.Retry

        // The whole batch goes in a single ReportEventRequest.
        gatorApi
            .get()
            .reportEvent(ReportEventRequest(batch))
            .toResult()
    }
}
