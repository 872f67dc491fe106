/*
 * Answers the kernel's authorization request locally instead of waiting for an outside response.
 * handleAuthRequest sends a fixed reply through doHandleAuthRequest and sets a flag. handleResult
 * reads that flag to decide whether to forward the kernel's result to the transaction listener,
 * then idles the card. reset() clears the flag between transactions.
 */
package com.stripe.core.hardware.emv

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Used when no response to the provided auth request data is expected. Responds with a fixed
 * 8A "Authorization Response Code" TLV of "05".
 */
class KernelAuthNoResponseDelegate : KernelAuthDelegate() {
    /**
     * Set once the fixed reply is sent. While it is true, handleResult forwards no result to the
     * listener. Only reset() clears it.
     */
    private var authReceived = false

    override fun requiresAuthResponse(): Boolean = false

    override fun reset() {
        authReceived = false
    }

    override fun cancel() {
        // no-op
    }

    override fun handleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String
    ) {
        // The block passed to doHandleAuthRequest sends the fixed reply to the kernel controller
        // and records that it was sent.
        doHandleAuthRequest(kernelAutomator, tlvBlob, callbackInterface, transactionType, tag) {
            kernelAutomator.kernelController.sendAuthResponse("8A023035")
            authReceived = true
        }
    }

    override fun handleAuthResponse(
        automator: KernelAutomator,
        tlvBlob: String
    ): Deferred<TransactionResult> {
        // Returns an already cancelled deferred, so anyone awaiting it gets a cancellation rather
        // than a result.
        return CompletableDeferred<TransactionResult>().apply { cancel() }
    }

    override fun handleFinalData(tlvBlob: String) {
        // no-op
    }

    override fun handleResult(
        kernelAutomator: KernelAutomator,
        result: TransactionResult.Result
    ) {
        // A card removal becomes a NO_CARD status. Any other result reaches the listener only if
        // no auth reply was sent.
        if (result == TransactionResult.Result.ICC_CARD_REMOVED) {
            kernelAutomator.handleCardStatus(CardStatus.NO_CARD)
        } else if (!authReceived) {
            kernelAutomator.transactionListener.handleTransactionResult(TransactionResult(result, null))
        }
        // The card is idled in every case, and is then polled for removal only when the connected
        // reader asks for it.
        kernelAutomator.idleCard()
        kernelAutomator.connectedReaderProvider.get()?.let { reader ->
            if (reader.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
                kernelAutomator.checkForInsertedCard()
            }
        }
    }
}
