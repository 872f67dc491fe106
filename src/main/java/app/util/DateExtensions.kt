/*
 * Every helper goes through the one parser below, so they share its rules: server text is read as
 * UTC, and anything unreadable becomes null, which each caller then turns into its own default.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers for the server's timestamps, which come as UTC text with milliseconds and a literal
 * Z, e.g. 2000-01-01T00:00:00.000Z.
 */
private const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/** Pattern of the date shown on a notification, in the device's time zone. */
private const val NOTIFICATION_DATE_PATTERN = "yyyy/MM/dd HH:mm"

/**
 * Parses a server timestamp. Null, empty, the text "null" and anything that does not parse give
 * null.
 */
fun String?.toDate(): Date? {
    if (this == null || isEmpty() || this == "null") return null
    return try {
        // SimpleDateFormat keeps mutable state, so a new one is built on every call instead of
        // being shared.
        SimpleDateFormat(SERVER_DATE_PATTERN, Locale.getDefault()).apply {
            // The Z is matched as a literal and carries no zone, so UTC must be set here. With
            // that, 2000-01-01T00:00:00.000Z shows as 2000/01/01 09:00 through toNotificationDate
            // on a UTC+9 device.
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Re-formats a server timestamp with [outputPattern] in the device's time zone; null when the
 * timestamp does not parse.
 */
fun String?.toDate(outputPattern: String): String? =
    toDate()?.let { SimpleDateFormat(outputPattern, Locale.getDefault()).format(it) }

/**
 * Compares a server timestamp with the current time: negative when it lies in the past, zero when
 * it is now, positive when it is still ahead. A missing or unparseable timestamp counts as not yet
 * reached (positive).
 */
fun String?.compareToNow(): Int = toDate()?.compareTo(Date()) ?: 1

/**
 * The date of a notification as shown in the list ("yyyy/MM/dd HH:mm", local time); an
 * unparseable timestamp is shown as it came.
 */
fun String?.toNotificationDate(): String = toDate(NOTIFICATION_DATE_PATTERN) ?: (this ?: "")
