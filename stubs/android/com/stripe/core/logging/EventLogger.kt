package com.stripe.core.logging

import com.stripe.proto.model.observability.schema.connectivity.Context
import com.stripe.proto.model.observability.schema.connectivity.Event

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Logs SDK events; they go to the device log, none is sent to a service from this build. */
class EventLogger {
    fun logConnectivityEvent(event: Event, context: Context) {
        android.util.Log.i("EventLogger", "connectivity $event in $context")
    }
}
