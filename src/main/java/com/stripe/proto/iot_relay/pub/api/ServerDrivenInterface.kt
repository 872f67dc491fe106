/*
 * Receives RPC updates over an AIDL binding and hands each one to a subclass's suspend
 * implementation, then returns that implementation's reply as encoded bytes. A caller first runs
 * bindToServiceAndStartListening, which binds the client and registers this object as the update
 * listener under SERVICE_NAME. onUpdate decodes an RpcRequest, unwraps a "notif" or "command"
 * envelope to get a service method name and a payload, and routes the payload to a matching
 * private handler. Each handler decodes its own request type, runs the abstract method inside
 * runBlocking and wraps the encoded result in an RpcResponse. Input that cannot be decoded, and
 * unknown method names, yield a BAD_REQUEST / INVALID_REQUEST response rather than an exception.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.proto.iot_relay.pub.message.IotCommandRequest
import com.stripe.proto.iot_relay.pub.message.IotNotification
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.wirecrpc.AidlWireClient
import java.io.IOException
import kotlinx.coroutines.runBlocking

/**
 * Subclasses supply the six abstract operations; the base class owns decoding, routing and reply
 * encoding, and it is itself the listener stub handed to the client.
 */
abstract class ServerDrivenInterface(val client: AidlWireClient) :
    AidlRpcUpdateListener.Stub() {

    /**
     * Throws an [AidlRpcException] if not successfully bound to IoT client
     *
     */
    @Throws(AidlRpcException::class)
    suspend fun bindToServiceAndStartListening() {
        // If binding throws, the listener registration below is never reached.
        client.bindToService(
            "com.stripe.reader.application.RPC_REQUEST",
            "com.stripe.updater",
            "com.stripe.updater.services.IotChannelService",
        )
        // Registers this object under SERVICE_NAME, so updates for that name reach onUpdate.
        client.setUpdateListener(SERVICE_NAME, this)
    }

    /**
     * For parsing the proto in the Wrapper protos
     */
    override fun onUpdate(updateData: ByteArray?): ByteArray {
        try {
            // A null updateData makes requireNotNull throw IllegalArgumentException, which the
            // second catch turns into a BAD_REQUEST reply.
            val request = RpcRequest.ADAPTER.decode(requireNotNull(updateData))
            // Stays empty only when the outer method is neither "notif" nor "command"; method is
            // then null, so no handler ever sees the empty payload.
            var payload = okio.ByteString.EMPTY
            // The name comes from the inner envelope's common_metadata; if that metadata is
            // absent, method is null and the request gets the not-found reply.
            val method: String? = when {
                request.method == "notif" -> {
                    val notifRequest = IotNotification.ADAPTER.decode(request.content)
                    payload = notifRequest.payload
                    notifRequest.common_metadata?.service_method
                }
                request.method == "command" -> {
                    val cmdRequest = IotCommandRequest.ADAPTER.decode(request.content)
                    payload = cmdRequest.payload
                    cmdRequest.common_metadata?.service_method
                }
                else -> null
            }
            // For example, a "command" whose service_method is "CancelAction" routes the command's
            // payload to handleCancelAction, while a name such as "Foo" yields BAD_REQUEST with
            // INVALID_REQUEST.
            val responseProto: Message<*, *> = when (method) {
                "ProcessSetupIntent" -> handleProcessSetupIntent(payload)
                "ProcessPaymentIntent" -> handleProcessPaymentIntent(payload)
                "SetReaderDisplay" -> handleSetReaderDisplay(payload)
                "RefundPayment" -> handleRefundPayment(payload)
                "ProcessRefund" -> handleProcessRefund(payload)
                "CancelAction" -> handleCancelAction(payload)
                else -> RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // request method not found
            }
            return responseProto.encode()
        } catch (e: IOException) {
            return RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST).encode() // couldn't decode request
        } catch (e: IllegalArgumentException) {
            return RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST).encode() // couldn't decode request
        }
    }

    /**
     * Decode, run, wrap: success returns RPC_OK / OK with the encoded response as content. Only
     * IOException is caught here; an IllegalArgumentException thrown by setReaderDisplay reaches
     * the catch in onUpdate and also becomes BAD_REQUEST.
     */
    private fun handleSetReaderDisplay(payload: okio.ByteString): RpcResponse {
        return try {
            val request = SetReaderDisplayRequest.ADAPTER.decode(payload)
            // runBlocking blocks the calling thread until the suspend call finishes, because
            // onUpdate must return the reply bytes synchronously.
            val response = runBlocking { setReaderDisplay(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Same decode, run and wrap sequence as handleSetReaderDisplay, applied to cancelAction.
     */
    private fun handleCancelAction(payload: okio.ByteString): RpcResponse {
        return try {
            val request = CancelActionRequest.ADAPTER.decode(payload)
            val response = runBlocking { cancelAction(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Same sequence, applied to processPaymentIntent.
     */
    private fun handleProcessPaymentIntent(payload: okio.ByteString): RpcResponse {
        return try {
            val request = ProcessPaymentIntentRequest.ADAPTER.decode(payload)
            val response = runBlocking { processPaymentIntent(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Same sequence, applied to processRefund.
     */
    private fun handleProcessRefund(payload: okio.ByteString): RpcResponse {
        return try {
            val request = ProcessRefundRequest.ADAPTER.decode(payload)
            val response = runBlocking { processRefund(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Same sequence, applied to refundPayment.
     */
    private fun handleRefundPayment(payload: okio.ByteString): RpcResponse {
        return try {
            val request = RefundPaymentRequest.ADAPTER.decode(payload)
            val response = runBlocking { refundPayment(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Same sequence, applied to processSetupIntent.
     */
    private fun handleProcessSetupIntent(payload: okio.ByteString): RpcResponse {
        return try {
            val request = ProcessSetupIntentRequest.ADAPTER.decode(payload)
            val response = runBlocking { processSetupIntent(request) }
            RpcResponse(code = RpcEC.RPC_OK, application_error_code = ApplicationEC.OK, content = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(code = RpcEC.BAD_REQUEST, application_error_code = ApplicationEC.INVALID_REQUEST) // couldn't decode request
        }
    }

    /**
     * Each implementation runs inside runBlocking on the thread that called onUpdate, so it may
     * suspend, but the caller waits for its result.
     */
    abstract suspend fun processSetupIntent(request: ProcessSetupIntentRequest): ProcessSetupIntentResponse
    abstract suspend fun processPaymentIntent(request: ProcessPaymentIntentRequest): ProcessPaymentIntentResponse
    abstract suspend fun refundPayment(request: RefundPaymentRequest): RefundPaymentResponse
    abstract suspend fun processRefund(request: ProcessRefundRequest): ProcessRefundResponse
    abstract suspend fun setReaderDisplay(request: SetReaderDisplayRequest): SetReaderDisplayResponse
    abstract suspend fun cancelAction(request: CancelActionRequest): CancelActionResponse

    companion object {
        /**
         * The key under which this listener is registered with the client.
         */
        const val SERVICE_NAME = "ServerDrivenService"
    }
}
