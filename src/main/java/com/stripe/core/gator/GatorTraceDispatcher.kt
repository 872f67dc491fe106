/*
 * Delivers batches of proxy spans to the gator API on the IO dispatcher. It works like the event
 * dispatcher but sends a trace report instead.
 */
package com.stripe.core.gator

import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.IsNetworkAvailable
import com.stripe.proto.api.gator.GatorApi
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.api.gator.ReportTraceRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GatorTraceDispatcher(
    @IO private val io: CoroutineDispatcher,
    private val gatorApi: Lazy<GatorApi>,
    @IsNetworkAvailable private val isNetworkAvailable: Provider<Boolean>,
) : Dispatcher<ProxySpanPb> {

    override suspend fun dispatch(
        batch: List<ProxySpanPb>
    ): Dispatcher.Result = withContext(io) {
        // When offline this returns Retry at once, before the lazy API is fetched.
        if (!isNetworkAvailable.get()) return@withContext Dispatcher.Result.Retry

        // The copies keep the order and size of the batch, and every other span field is left at
        // its default in the request.
        gatorApi
            .get()
            // Only the trace of each span is sent
            .reportTrace(ReportTraceRequest(batch.map { ProxySpanPb(trace = it.trace) }))
            .toResult()
    }
}
