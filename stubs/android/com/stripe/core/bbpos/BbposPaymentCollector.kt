package com.stripe.core.bbpos

import com.stripe.core.hardware.paymentcollection.PaymentCollector
import com.stripe.core.hardware.paymentcollection.PinButtonsRepository
import com.stripe.core.logging.HealthLoggerBuilder
import com.stripe.core.time.Clock
import kotlinx.coroutines.CoroutineDispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Collects payments on the BBPOS reader. */
class BbposPaymentCollector(
    private val controller: pr.Lazy<BbposDeviceController>,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher,
    private val healthLoggerBuilder: HealthLoggerBuilder,
    private val pinButtonsRepository: PinButtonsRepository,
) : PaymentCollector
