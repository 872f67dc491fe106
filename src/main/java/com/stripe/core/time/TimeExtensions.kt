/*
 * Extensions that move a ZonedDateTime to the first or last instant of its day, Sunday-to-Saturday
 * week, month or year, keeping its zone; any other unit throws.
 */
package com.stripe.core.time

import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun ZonedDateTime.withBeginningOfDay(): ZonedDateTime {
    return this.truncatedTo(ChronoUnit.DAYS)!!
}

fun ZonedDateTime.withEndOfDay(): ZonedDateTime {
    return ZonedDateTime.of(this.toLocalDate(), LocalTime.MAX, zone)!!
}

fun ZonedDateTime.withEndOf(unit: ChronoUnit): ZonedDateTime =
    when (unit) {
        ChronoUnit.DAYS -> this
        // dayOfWeek.value % 7 maps Sunday to 0, so a Wednesday (3) moves forward 3 days to
        // Saturday and a Sunday moves forward 6.
        ChronoUnit.WEEKS -> this.plusDays(6 - this.dayOfWeek.value % 7L)
        ChronoUnit.MONTHS -> this.withDayOfMonth(1).plusMonths(1).minusDays(1)
        ChronoUnit.YEARS -> this.withDayOfYear(1).plusYears(1).minusDays(1)
        else -> throw UnsupportedOperationException("$unit is not supported")
    }.withEndOfDay()

fun ZonedDateTime.withStartOf(unit: ChronoUnit): ZonedDateTime =
    when (unit) {
        ChronoUnit.DAYS -> this
        // Steps back to Sunday: a Wednesday (3) goes back 3 days, and a Sunday (0) stays put.
        ChronoUnit.WEEKS -> this.minusDays(this.dayOfWeek.value % 7L)
        ChronoUnit.MONTHS -> this.withDayOfMonth(1)
        ChronoUnit.YEARS -> this.withDayOfYear(1)
        else -> throw UnsupportedOperationException("$unit is not supported")
    }.withBeginningOfDay()
