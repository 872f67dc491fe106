package com.stripe.core.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * A [Clock] whose time base can be explicitly controlled, making it useful for unit tests
 * that depend on a predictable base time.
 *
 *
 * Note that the accuracy of the [Instant] instances returned by [.currentInstant] is
 * only millisecond-accurate, but that makes the methods perfectly suited for use with both
 * Joda Time and Java 8 utilities.
 */
class TestClock(
    private var strategy: Strategy = ConstantStrategy(0L)
) : Clock {

    /**
     * Constructs a new clock with a specific constant time.
     *
     * @param currentTimeMillis the constant time base for the clock.
     */
    constructor(currentTimeMillis: Long) : this(ConstantStrategy(currentTimeMillis))

    /**
     * Constructs a clock with a constant time taken from the supplied ZonedDateTime
     * @param zdt The ZonedDateTime to set as current time
     */
    constructor(zdt: ZonedDateTime) : this(zdt.toInstant().toEpochMilli())

    /**
     * Delegates every read to the current strategy, so replacing it changes all later readings.
     */
    override fun currentTimeMillis(): Long {
        return strategy.currentTimeMillis()
    }

    /**
     * Sets the number of milliseconds since the Unix epoch to be returned as the current
     * [.currentTimeMillis] by this test clock.
     *
     * @param millis the number of milliseconds since the Unix epoch.
     */
    fun setTimeMillis(millis: Long) {
        // Replaces any existing strategy, including a custom one, with a fixed value.
        strategy = ConstantStrategy(millis)
    }

    /**
     * Sets the datetime at 01:01 of the supplied day at UTC
     * to be returned as the current [.currentTimeMillis] by this test clock.
     */
    fun setLocalDate(date: LocalDate) {
        // Uses 01:01 UTC, so the epoch millis always fall on the given date in UTC. For example,
        // 1970-01-02 gives 90060000.
        val timeMillis = ZonedDateTime.of(
            LocalDateTime.of(date, LocalTime.of(1, 1)),
            ZoneOffset.UTC
        ).toInstant().toEpochMilli()
        setTimeMillis(timeMillis)
    }

    /** A Strategy for determining the current time  */
    interface Strategy {
        /**
         * Called on every clock read; the returned value need not stay the same between calls.
         */
        fun currentTimeMillis(): Long
    }

    /** Provides a simple constant currentTimeMillis  */
    class ConstantStrategy(private val currentTimeMillis: Long) : Strategy {
        /**
         * Always returns the value fixed at construction, so time never advances on its own.
         */
        override fun currentTimeMillis(): Long {
            return currentTimeMillis
        }
    }
}
