package com.stripe.core.time

/**
 * A clock that uses [System.currentTimeMillis] to provide a time source.
 */
class DefaultClock : Clock {

    /**
     * Wall-clock time can jump backwards or forwards when the system time is changed.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
