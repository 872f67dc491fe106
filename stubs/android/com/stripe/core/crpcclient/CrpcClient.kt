package com.stripe.core.crpcclient

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Posts protobuf requests to a service at a base URL and decodes the answers. */
class CrpcClient private constructor(
    private val httpClient: OkHttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val requestContextProvider: CrpcRequestContextProvider,
    private val interceptors: List<CustomCrpcInterceptor>,
) {
    fun <Req : Message<Req, *>, Res : Message<Res, *>> blockingPost(
        service: String,
        method: String,
        request: Req,
        requestAdapter: ProtoAdapter<Req>,
        responseAdapter: ProtoAdapter<Res>,
    ): CrpcResponse<Res> {
        val builder = Request.Builder()
            .url("${baseUrlProvider.getBaseUrl()}/$service/$method")
            .post(requestAdapter.encode(request).toRequestBody(PROTOBUF))
        requestContextProvider.getSessionToken()?.let { builder.header("Authorization", "Bearer $it") }
        interceptors.forEach { it.intercept(builder) }
        return try {
            httpClient.newCall(builder.build()).execute().use { response ->
                val body = response.body?.bytes()
                if (response.isSuccessful && body != null) {
                    CrpcResponse.Success(responseAdapter.decode(body))
                } else {
                    CrpcResponse.RpcError(response.code, response.message)
                }
            }
        } catch (e: java.io.IOException) {
            CrpcResponse.RpcError(0, e.message)
        }
    }

    suspend fun <Req : Message<Req, *>, Res : Message<Res, *>> post(
        service: String,
        method: String,
        request: Req,
        requestAdapter: ProtoAdapter<Req>,
        responseAdapter: ProtoAdapter<Res>,
    ): CrpcResponse<Res> = withContext(Dispatchers.IO) {
        blockingPost(service, method, request, requestAdapter, responseAdapter)
    }

    fun interface BaseUrlProvider {
        fun getBaseUrl(): String
    }

    /** The session token the calls carry, where there is one. */
    interface CrpcRequestContextProvider {
        fun getSessionToken(): String?
    }

    class Builder(
        private val httpClient: OkHttpClient,
        private val baseUrlProvider: BaseUrlProvider,
        private val requestContextProvider: CrpcRequestContextProvider,
    ) {
        private val interceptors = mutableListOf<CustomCrpcInterceptor>()

        fun addCustomCrpcInterceptor(interceptor: CustomCrpcInterceptor): Builder = apply { interceptors += interceptor }

        fun build(): CrpcClient = CrpcClient(httpClient, baseUrlProvider, requestContextProvider, interceptors.toList())
    }

    private companion object {
        val PROTOBUF = "application/protobuf".toMediaType()
    }
}
