/*
 * Serves the single PostResponse method. getMessage supplies an empty request instance for that
 * method name, and handleRequest casts the request to that type. handleRequest then runs every
 * logger's pre-call hook and invokes the abstract suspend postResponse on a blocking coroutine.
 * Finally, it hands the result to each logger's post-call hook. Any other method name produces a
 * BAD_REQUEST error result.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.Message
import com.stripe.core.crpcserver.CrpcRequestContext
import com.stripe.core.crpcserver.CrpcResult
import com.stripe.core.crpcserver.CrpcService
import com.stripe.core.crpcserver.ServiceLogger
import com.stripe.proto.net.rpc.base.RpcEC
import kotlinx.coroutines.runBlocking

abstract class IotResponseInterface : CrpcService {
    override val serviceName: String = "IotResponseService"

    private fun handlePostResponse(request: PostResponseRequest, requestContext: CrpcRequestContext): CrpcResult<PostResponseResponse> {
      return runBlocking { postResponse(request, requestContext) }
    }

    /**
     * Matches "PostResponse", the same method name that handleRequest handles.
     */
    override fun getMessage(method: String): Message<*, *>? {
        return if (method == "PostResponse")
            PostResponseRequest()
        else
            null
    }

    override fun handleRequest(method: String, request: Message<*, *>, requestContext: CrpcRequestContext): CrpcResult<Message<*, *>> {
        return if (method == "PostResponse") {
            // This cast throws ClassCastException if the request object is not a
            // PostResponseRequest.
            val castedRequest = request as PostResponseRequest

            // The map is keyed by logger, so each postCallAction receives the value its own
            // preCallAction returned.
            val preCallActions = loggers.map { it to it.preCallAction("IotResponseApi", method, castedRequest, requestContext) }.toMap()
            val response = handlePostResponse(castedRequest, requestContext)
            loggers.forEach { it.postCallAction("IotResponseApi", method, response, preCallActions[it]) }

            response
        } else {
            // logReport is set so the unknown-method error is flagged for reporting.
            CrpcResult.RpcError(RpcEC.BAD_REQUEST, "Unable to handle RPC request, method not found: $method", logReport = true)
        }
    }

    abstract suspend fun postResponse(request: PostResponseRequest, requestContext: CrpcRequestContext): CrpcResult<PostResponseResponse>
}
