package com.stripe.core.hardware.emv

import kotlinx.coroutines.Deferred

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** How a kernel automator handles the card's online authorisation. */
abstract class KernelAuthDelegate {
    abstract fun requiresAuthResponse(): Boolean

    abstract fun reset()

    abstract fun cancel()

    abstract fun handleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String,
    )

    abstract fun handleAuthResponse(automator: KernelAutomator, tlvBlob: String): Deferred<TransactionResult>

    abstract fun handleFinalData(tlvBlob: String)

    abstract fun handleResult(kernelAutomator: KernelAutomator, result: TransactionResult.Result)

    /** Passes the request on to the payment flow, then lets the delegate take its step. */
    protected fun doHandleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String,
        onRequested: KernelAutomator.() -> Unit,
    ) {
        kernelAutomator.transactionListener.handleAuthRequest(
            AuthRequest(tlvBlob, null, transactionType, null, callbackInterface)
        )
        kernelAutomator.onRequested()
    }
}
