/*
 * Handles authorization requests that need an outside response. The request goes through
 * doHandleAuthRequest. handleAuthResponse passes the response to the kernel and returns a deferred
 * result. handleFinalData and handleResult later fill in and complete that deferred. The expected
 * order is request, response, final data, then result. When no deferred is pending, results go to
 * the transaction listener instead. Both reset() and cancel() cancel a pending deferred, but only
 * reset() clears stored final data.
 */
package com.stripe.core.hardware.emv

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class KernelAuthResponseDelegate : KernelAuthDelegate() {
    /**
     * Non-null from handleAuthResponse until handleResult, cancel() or reset().
     */
    private var deferredResult: CompletableDeferred<TransactionResult>? = null
    /**
     * Emptied only by reset(), not by cancel().
     */
    private var finalTlvBlob: String = ""

    override fun requiresAuthResponse(): Boolean = true

    override fun reset() {
        deferredResult?.cancel()
        deferredResult = null
        finalTlvBlob = ""
    }

    override fun cancel() {
        deferredResult?.cancel()
        deferredResult = null
    }

    override fun handleAuthRequest(
        kernelAutomator: KernelAutomator,
        tlvBlob: String,
        callbackInterface: CombinedKernelInterface,
        transactionType: TransactionType,
        tag: String
    ) {
        doHandleAuthRequest(
            kernelAutomator,
            tlvBlob,
            callbackInterface,
            transactionType,
            tag
        ) {
            currentPhase = Phase.AUTH
        }
    }

    override fun handleAuthResponse(
        automator: KernelAutomator,
        tlvBlob: String
    ): Deferred<TransactionResult> {
        // Clear the phase before passing the auth response data to the kernel
        automator.currentPhase = Phase.NONE
        automator.kernelController.sendAuthResponse(tlvBlob)
        // cancel any previous deferred result
        deferredResult?.cancel()
        // create a new one, completed in handleResult()
        return CompletableDeferred<TransactionResult>().also { deferredResult = it }
    }

    override fun handleFinalData(tlvBlob: String) {
        // Final data is kept only while a deferred result is waiting. Any arriving earlier is
        // dropped.
        if (deferredResult != null) {
            finalTlvBlob = tlvBlob
        }
    }

    override fun handleResult(
        kernelAutomator: KernelAutomator,
        result: TransactionResult.Result
    ) {
        // A card removal is reported as a status. If no deferred is pending, it is not also sent
        // to the listener.
        if (result == TransactionResult.Result.ICC_CARD_REMOVED) {
            kernelAutomator.handleCardStatus(CardStatus.NO_CARD)
        }

        kernelAutomator.idleCard()

        // The let yields Unit when a deferred was pending and null otherwise, which the check
        // below reads. The result data is the selected account's TLV, or empty if none, followed
        // by the final data. For example, "A" and "B" give "AB".
        val handledDeferredResult = deferredResult?.let {
            val selectedAccountTlvBlob = kernelAutomator.getSelectedAccount()?.toTlvBlob().orEmpty()
            // finalTlvBlob is filled in by handleFinalData()
            it.complete(TransactionResult(result, selectedAccountTlvBlob + finalTlvBlob))
            // Cleared so a later result goes to the listener instead.
            deferredResult = null
        }

        // no deferred result was waiting and the result is not a card removal:
        // report the result to the transaction listener
        if (handledDeferredResult == null && result != TransactionResult.Result.ICC_CARD_REMOVED) {
            kernelAutomator.transactionListener.handleTransactionResult(
                TransactionResult(result, null)
            )
        }

        // With no connected reader, no removal polling starts.
        kernelAutomator.connectedReaderProvider.get()?.let { reader ->
            if (reader.checkForCardBehavior == CheckForCardBehavior.POLL_FOR_CARD_REMOVAL) {
                kernelAutomator.checkForInsertedCard()
            }
        }
    }
}
