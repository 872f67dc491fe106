/*
 * Defaults for event logging: two on-disk queue file names and a 30,000 ms dispatch interval.
 */
package com.stripe.core.logging.dagger

import java.util.concurrent.TimeUnit

private const val DEFAULT_EVENTS_FILE = "events_json_wire"

private const val DEFAULT_LEGACY_EVENTS_FILE = "events_wire"

private val DEFAULT_DISPATCH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)
