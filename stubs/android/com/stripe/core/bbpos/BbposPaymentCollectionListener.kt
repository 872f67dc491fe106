package com.stripe.core.bbpos

import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.paymentcollection.ManualEntryEventReceiver
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.logging.HealthLoggerBuilder

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The BBPOS callbacks of a payment collection. */
class BbposPaymentCollectionListener(
    private val paymentEventReceiver: pr.Lazy<PaymentEventReceiver>,
    private val manualEntryEventReceiver: pr.Lazy<ManualEntryEventReceiver>,
    configurationListener: ConfigurationListener,
    readerStatusListener: ReaderStatusListener,
    private val healthLoggerBuilder: HealthLoggerBuilder,
) : BbposControllerListener(readerStatusListener, configurationListener)
