package com.stripe.proto.api.gator

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CrpcResponse

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The telemetry service: events and traces reported in batches. */
class GatorApi(private val client: CrpcClient) {
    suspend fun reportEvent(request: ReportEventRequest): CrpcResponse<ReportResponse> =
        client.post("GatorService", "ReportEvent", request, ReportEventRequest.ADAPTER, ReportResponse.ADAPTER)

    suspend fun reportTrace(request: ReportTraceRequest): CrpcResponse<ReportResponse> =
        client.post("GatorService", "ReportTrace", request, ReportTraceRequest.ADAPTER, ReportResponse.ADAPTER)
}
