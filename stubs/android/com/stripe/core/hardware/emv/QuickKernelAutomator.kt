package com.stripe.core.hardware.emv

import com.stripe.core.hardware.Reader
import javax.inject.Provider

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Runs quick EMV transactions, with [authDelegate] handling the online authorisation. */
class QuickKernelAutomator(
    kernelController: KernelController,
    transactionListener: EmvTransactionListener,
    connectedReaderProvider: Provider<Reader>,
    val authDelegate: KernelAuthDelegate,
) : KernelAutomator(kernelController, transactionListener, connectedReaderProvider), KernelInterface
