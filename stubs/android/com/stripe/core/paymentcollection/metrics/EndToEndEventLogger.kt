package com.stripe.core.paymentcollection.metrics

import com.stripe.core.logging.HealthLoggerBuilder
import com.stripe.core.time.Clock

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Times a whole payment collection, from start to end. */
class EndToEndEventLogger(private val healthLoggerBuilder: HealthLoggerBuilder, private val clock: Clock)
