package com.stripe.stripeterminal.crpc

import com.stripe.core.stripeterminal.log.TraceManager
import qw.Interceptor
import qw.Request
import qw.Response

/**
 * An interceptor which will add a trace id header and, when available, a session id header
 * to all CRPC calls.
 */
internal class DistributedTracingInterceptor(private val traceManager: TraceManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        val builder = originalRequest.newBuilder()
        // The trace id header is added on every call, while the session id header below is added
        // only when a session id exists, so requests before a session starts carry just the trace
        // id.
        builder.addHeader("X-Stripe-Action-Id", traceManager.traceId)

        traceManager.sessionId?.let {
            builder.addHeader("X-Stripe-Session-Id", it)
        }

        return chain.proceed(builder.build())
    }
}
