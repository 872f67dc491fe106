/*
 * Serves RPC calls that arrive through an AIDL update listener. onUpdate decodes an outer
 * RpcRequest, unwraps either a notification or a command envelope, and routes on its
 * service_method to a handler. The handler decodes the inner request, runs the abstract suspend
 * implementation while blocking the calling thread, and wraps the encoded result in an
 * RpcResponse. bindToServiceAndStartListening must run before any updates arrive, since it binds
 * the client and then registers this object under SERVICE_NAME. Decode failures, unknown envelope
 * kinds and unknown service methods are answered with BAD_REQUEST / INVALID_REQUEST instead of
 * being thrown.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.proto.iot_relay.pub.message.IotCommandRequest
import com.stripe.proto.iot_relay.pub.message.IotNotification
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.wirecrpc.AidlWireClient
import kotlinx.coroutines.runBlocking
import okio.ByteString
import java.io.IOException

abstract class ExampleInterface(val client: AidlWireClient) :
  AidlRpcUpdateListener.Stub() {

  /**
   * Returns INVALID_REQUEST if announce throws an IOException as well as when decoding fails.
   * Other exceptions from announce escape to onUpdate.
   */
  private fun handleAnnounce(payload: ByteString): RpcResponse {
    return try {
      val request = AnnounceRequest.ADAPTER.decode(payload)

      // onUpdate is not a suspend function, so the suspend implementation is run to completion on
      // the caller's thread before the reply is encoded.
      val responseMessage = runBlocking {
        announce(request)
      }
      RpcResponse(
        rpc_ec = RpcEC.RPC_OK,
        application_ec = ApplicationEC.OK,
        content = responseMessage.encodeByteString()
      )
    } catch (e: IOException) {
      RpcResponse(
        rpc_ec = RpcEC.BAD_REQUEST,
        application_ec = ApplicationEC.INVALID_REQUEST
      )
    }
  }

  abstract suspend fun announce(request: AnnounceRequest): VoidResponse

  /**
   * Follows the same decode, block and wrap pattern as handleAnnounce, with echo's EchoResponse as
   * the content.
   */
  private fun handleEcho(payload: ByteString): RpcResponse {
    return try {
      val request = EchoRequest.ADAPTER.decode(payload)

      val responseMessage = runBlocking {
        echo(request)
      }
      RpcResponse(
        rpc_ec = RpcEC.RPC_OK,
        application_ec = ApplicationEC.OK,
        content = responseMessage.encodeByteString()
      )
    } catch (e: IOException) {
      RpcResponse(
        rpc_ec = RpcEC.BAD_REQUEST,
        application_ec = ApplicationEC.INVALID_REQUEST
      )
    }
  }

  abstract suspend fun echo(request: EchoRequest): EchoResponse

  companion object {
    const val SERVICE_NAME = "ExampleService"
  }

  @Throws(AidlRpcException::class)
  suspend fun bindToServiceAndStartListening() {
    // Binding comes before listener registration so the listener is only attached to a client that
    // has a service connection.
    client.bindToService(
      action = "com.stripe.reader.application.RPC_REQUEST",
      packageName = "com.stripe.updater",
      className = "com.stripe.updater.services.IotChannelService"
    )

    client.setUpdateListener(SERVICE_NAME, this)
  }

  override fun onUpdate(payload: ByteArray?): ByteArray {
    // Any decoding failure, including a missing payload, is answered with BAD_REQUEST
    return try {
      // A null payload makes requireNotNull throw IllegalArgumentException, which the second catch
      // turns into the same BAD_REQUEST reply.
      val request = RpcRequest.ADAPTER.decode(requireNotNull(payload))

      // Both envelope kinds reduce to the same pair of inner bytes and service method. A missing
      // common_metadata gives a null method, which the next when rejects.
      val (content, method) = when (request.method) {
        "notif" -> {
          val notification = IotNotification.ADAPTER.decode(request.content)
          notification.payload to notification.common_metadata?.service_method
        }

        "command" -> {
          val commandRequest = IotCommandRequest.ADAPTER.decode(request.content)
          commandRequest.payload to commandRequest.common_metadata?.service_method

        }

        else -> return RpcResponse(
          rpc_ec = RpcEC.BAD_REQUEST,
          application_ec = ApplicationEC.INVALID_REQUEST
        ).encode()
      }

      // Matching is exact and case-sensitive, so "echo" or a null method takes the else branch and
      // returns early from onUpdate.
      val response = when (method) {
        "Echo" -> handleEcho(content)
        "Announce" -> handleAnnounce(content)
        else -> return RpcResponse(
          rpc_ec = RpcEC.BAD_REQUEST,
          application_ec = ApplicationEC.INVALID_REQUEST
        ).encode()
      }

      response.encode()
    } catch (e: IOException) {
      RpcResponse(
        rpc_ec = RpcEC.BAD_REQUEST,
        application_ec = ApplicationEC.INVALID_REQUEST
      ).encode()
    } catch (e: IllegalArgumentException) {
      RpcResponse(
        rpc_ec = RpcEC.BAD_REQUEST,
        application_ec = ApplicationEC.INVALID_REQUEST
      ).encode()
    }
  }
}
