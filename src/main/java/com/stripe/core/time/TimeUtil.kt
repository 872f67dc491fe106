/*
 * Converts epoch seconds and instants into zoned java.time values, routing every TimeZone through
 * zoneId so that short IDs resolve through ZoneId.SHORT_IDS.
 */
package com.stripe.core.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

object TimeUtil {

    fun localDate(instant: Instant, tz: TimeZone): LocalDate {
        return instant.atZone(zoneId(tz)).toLocalDate()
    }

    fun epochSecondToZonedDateTime(epochSecond: Long, timeZone: TimeZone): ZonedDateTime {
        return epochSecondToZonedDateTime(epochSecond, zoneId(timeZone))
    }

    fun epochSecondToZonedDateTime(epochSecond: Long, zoneId: ZoneId): ZonedDateTime {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), zoneId)
    }

    /**
     * SHORT_IDS lets a three-letter ID such as PST map to a region ID.
     */
    fun zoneId(tz: TimeZone): ZoneId {
        return ZoneId.of(tz.id, ZoneId.SHORT_IDS)
    }

    /**
     * An unrecognised ID yields GMT from TimeZone.getTimeZone rather than an exception.
     */
    fun zoneId(timeZoneId: String): ZoneId {
        return zoneId(TimeZone.getTimeZone(timeZoneId))
    }
}
