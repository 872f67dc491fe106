package com.stripe.core.time

import java.time.Instant
import java.util.concurrent.TimeUnit

interface Clock {

    /**
     * Returns the underlying current time in milliseconds since Unix epoch.
     */
    fun currentTimeMillis(): Long

    /**
     * Returns the underlying current time in seconds since Unix epoch.
     */
    fun currentTimeSeconds(): Long {
        // Truncates toward zero, so 1999 ms gives 1 s and -1 ms gives 0 s.
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis())
    }

    /**
     * Returns the underlying current time as an Instant instance.
     */
    fun currentInstant(): Instant {
        return Instant.ofEpochMilli(currentTimeMillis())
    }
}
