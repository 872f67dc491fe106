/*
 * Holds one finished play, with gem and ticket counts, date, win flag, dispute time, the crane and
 * prize involved and a stream URL, and carries it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel walk the fields in one shared order. The whole Crane and Prize are
 * embedded through their own Parcelable code. isOlderThanSevenDays parses playDate as a UTC
 * timestamp and compares it with the current clock.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.ErrorLogger

data class GameHistory(
    val id: String,
    val gems: Int,
    val ticket: Int,
    val playDate: String,
    val didWin: Boolean,
    val winIconVisibility: Int,
    var disputedAt: String?,
    val crane: Crane,
    val prize: Prize,
    val stream_1_url: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The value is recomputed on each read. Parse failures are logged through ErrorLogger, so a
     * bad date ends up as false.
     */
    val isOlderThanSevenDays: Boolean
        get() {
            var date: Date? = null
            if (playDate != null && playDate.length != 0 && playDate != "null") {
                try {
                    // The pattern needs a literal T and Z and a millisecond part, so a timestamp
                    // without fractional seconds fails to parse.
                    val format: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    // The Z is matched as plain text rather than as a zone, so UTC has to be set
                    // here or the device zone would shift the parsed time.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    date = format.parse(playDate)
                } catch (e: Exception) {
                    ErrorLogger.instance.e(e)
                }
            }
            // An unparseable play date counts as now
            val playedAt: Date = date ?: Date()
            // Uses whole days by integer division. For example, 7 days 23 hours gives 7 and false,
            // and only 8 or more full days give true. A future date gives a negative count and
            // false.
            return (System.currentTimeMillis() - playedAt.getTime()) / 86400000 > 7L
        }

    /**
     * Field order must match createFromParcel. disputedAt is written with no presence flag because
     * writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeInt(this.gems)
        dest.writeInt(this.ticket)
        dest.writeString(this.playDate)
        dest.writeInt(if (this.didWin) 1 else 0)
        dest.writeInt(this.winIconVisibility)
        dest.writeString(this.disputedAt)
        this.crane.writeToParcel(dest, flags)
        this.prize.writeToParcel(dest, flags)
        dest.writeString(this.stream_1_url)
    }

    companion object CREATOR : Parcelable.Creator<GameHistory> {
        override fun createFromParcel(parcel: Parcel): GameHistory {
            // id, playDate and the stream URL are forced non-null, so a null in any of those slots
            // throws.
            val id = parcel.readString()!!
            val gems = parcel.readInt()
            val tickets = parcel.readInt()
            val playDate = parcel.readString() as String
            val didWin = parcel.readInt() != 0
            val winIconVisibility = parcel.readInt()
            val disputedAt = parcel.readString()
            // Crane and Prize each consume their own block in the same order they were written.
            val crane = Crane.CREATOR.createFromParcel(parcel)
            val prize = Prize.CREATOR.createFromParcel(parcel)
            val streamUrl = parcel.readString()!!

            return GameHistory(id, gems, tickets, playDate, didWin, winIconVisibility, disputedAt, crane, prize, streamUrl)
        }

        override fun newArray(size: Int): Array<GameHistory?> {
            return arrayOfNulls(size)
        }
    }
}
