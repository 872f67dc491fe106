/*
 * Every entry point goes through parse, which tries the input patterns in order and falls back to
 * epoch milliseconds. format and formatRange then render the date in the fixed display zone.
 * formatDate and formatDateRange only forward to them.
 */
package app.crane.state

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Reads the server's ISO-8601 timestamps (UTC, with or without milliseconds) and writes them as
 * display text in Japan time, the time of the crane venue. Text that does not parse is shown as
 * it came, and a null or blank timestamp gives an empty text.
 */
object DateFormatter {

    private const val DEFAULT_PATTERN = "yyyy/MM/dd HH:mm"
    /**
     * Tokyo keeps a fixed UTC+9 offset with no daylight saving, so every displayed time is the UTC
     * time plus nine hours.
     */
    private val displayZone: TimeZone = TimeZone.getTimeZone("Asia/Tokyo")
    /**
     * Order matters. SimpleDateFormat.parse accepts a matching prefix and ignores the rest, so the
     * date-only form must come last or it would drop the time from fuller inputs. The 'Z' forms
     * treat Z as a literal and rely on the UTC zone set below, while the XXX forms read the offset
     * from the text.
     */
    private val inputPatterns = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /** The timestamp as a date, or null when it is missing or in no known form. */
    @JvmStatic
    fun parse(raw: String?): Date? {
        if (raw.isNullOrBlank()) return null
        for (pattern in inputPatterns) {
            // A new parser for every attempt, because SimpleDateFormat instances keep mutable
            // state and must not be shared across threads.
            val parser = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                // Non-lenient, so an out-of-range field such as month 13 fails and moves on to the
                // next pattern instead of rolling over.
                isLenient = false
            }
            try {
                return parser.parse(raw)
            } catch (e: ParseException) {
                // try the next form
            }
        }
        // Last resort: text that is a whole number is read as milliseconds since the epoch;
        // anything else gives null.
        return raw.toLongOrNull()?.let { Date(it) }
    }

    /** The timestamp in the given pattern, in the device language. */
    @JvmStatic
    @JvmOverloads
    fun format(raw: String?, pattern: String = DEFAULT_PATTERN): String {
        // Input that does not parse comes back exactly as given, and null becomes the empty
        // string.
        val date = parse(raw) ?: return raw.orEmpty()
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = displayZone }.format(date)
    }

    @JvmStatic
    @JvmOverloads
    fun formatDate(raw: String?, pattern: String = DEFAULT_PATTERN): String = format(raw, pattern)

    /** "start - end"; the end drops the date when both fall on the same day. */
    @JvmStatic
    fun formatRange(start: String?, end: String?): String {
        val startDate = parse(start)
        val endDate = parse(end)
        if (startDate == null || endDate == null) return listOf(format(start), format(end)).joinToString(" - ")
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = displayZone }
        // Days are compared in Tokyo time. 14:00Z and 16:00Z on one UTC day become 23:00 and 01:00
        // on the next day, so the end keeps its full date. 01:00Z and 03:00Z give 10:00 and 12:00,
        // so the end shows only 12:00.
        val endPattern = if (day.format(startDate) == day.format(endDate)) "HH:mm" else DEFAULT_PATTERN
        return format(start) + " - " + format(end, endPattern)
    }

    @JvmStatic
    fun formatDateRange(start: String?, end: String?): String = formatRange(start, end)

    /** Whole days from now until the timestamp (negative once it has passed); 0 when unknown. */
    @JvmStatic
    fun daysUntil(raw: String?): Int {
        val date = parse(raw) ?: return 0
        // toDays truncates toward zero: 36 hours ahead gives 1, 12 hours ago gives 0, and only 30
        // hours ago gives -1.
        return TimeUnit.MILLISECONDS.toDays(date.time - System.currentTimeMillis()).toInt()
    }
}
