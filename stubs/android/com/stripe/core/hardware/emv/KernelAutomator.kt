package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import javax.inject.Provider

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Steps the EMV kernel through a transaction. */
abstract class KernelAutomator(
    val kernelController: KernelController,
    val transactionListener: EmvTransactionListener,
    val connectedReaderProvider: Provider<Reader>,
) {
    var currentPhase: Phase = Phase.NONE
    private var selectedAccount: AccountType? = null
    private var cardStatus: CardStatus = CardStatus.NO_CARD

    fun getSelectedAccount(): AccountType? = selectedAccount

    fun handleCardStatus(status: CardStatus) {
        cardStatus = status
    }

    /** The card stays in the reader, but no transaction runs on it any more. */
    fun idleCard() {
        if (cardStatus != CardStatus.NO_CARD) cardStatus = CardStatus.CARD_IDLE
        currentPhase = Phase.NONE
        selectedAccount = null
    }

    fun checkForInsertedCard() = kernelController.checkforInsertedCard()
}
