/*
 * Converts the outcome of a cRPC call into a batch dispatcher result for the gator dispatchers.
 */
package com.stripe.core.gator

import com.squareup.wire.Message
import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.crpcclient.CrpcResponse

/**
 * Only Success maps to Success, while ApplicationError and RpcError both map to Retry.
 */
internal fun <M : Message<M, *>> CrpcResponse<M>.toResult(): Dispatcher.Result = when (this) {
    is CrpcResponse.Success -> Dispatcher.Result.Success
    is CrpcResponse.ApplicationError -> Dispatcher.Result.Retry
    is CrpcResponse.RpcError -> Dispatcher.Result.Retry
}
