package com.stripe.core.bbpos

import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.magstripe.MagstripeTransactionListener
import com.stripe.core.hardware.status.ReaderStatusListener

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The BBPOS callbacks of a transaction. */
class BbposTransactionListener(
    private val readerController: lazy.Lazy<BbposReaderController>,
    private val magstripeListener: MagstripeTransactionListener,
    private val kernelInterface: CombinedKernelInterface,
    configurationListener: ConfigurationListener,
    readerStatusListener: ReaderStatusListener,
    private val connectedReaderProvider: provider.Provider<com.stripe.core.hardware.Reader>,
) : BbposControllerListener(readerStatusListener, configurationListener)
