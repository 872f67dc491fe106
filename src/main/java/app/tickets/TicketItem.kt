/*
 * Holds the display fields for one ticket and builds them from the two GraphQL result types.
 * fromActiveTicket combines the creation date with the campaign name. It turns the time left
 * before expiry into a rough days, hours or minutes label, or a formatted "valid until" line when
 * the expiry cannot be parsed. fromHistoryTicket fills a valid-until line and maps the server
 * status name to the int type that TicketRowItem2 turns back into a label. Both read quantity
 * while it still holds its default of 1.
 */
package app.tickets

import android.content.Context
import app.crane.state.DateFormatter
import app.localization.jpOrDefault
import com.ralravio.tokyocatch.R
import java.util.Date
import unnamed.GetActiveTicketsQuery
import unnamed.GetHistoryTicketsQuery
import unnamed.TicketStatusHelpers

class TicketItem {
    var title: String = ""
    var dateText: String? = null
    var validUntilText: String? = null
    var expiryText: String? = null
    /**
     * fromActiveTicket keeps this at 3. fromHistoryTicket replaces it with the value
     * TicketStatusHelpers maps from the status name.
     */
    var type: Int = 3
    var quantity: Int = 1

    object TicketItemFactory {

        fun fromActiveTicket(
            context: Context,
            activeData: GetActiveTicketsQuery.ActiveTicket
        ): TicketItem {
            return TicketItem().apply {

                title = "$quantity ${context.getString(R.string.play_ticket)}"
                val campaignName = activeData.campaign?.name
                // createdAt is force-unwrapped, so a null creation time throws a
                // NullPointerException.
                val campaignDatePart = DateFormatter.format(activeData.createdAt!!, "MMM d")

                // A null campaign name is written into the text as "null".
                dateText = campaignDatePart + " | " + campaignName
                val rawExpiryDate = activeData.expiresAt.toString()

                val expiryDate = DateFormatter.parse(rawExpiryDate)

                if (expiryDate != null) {
                    val currentTime = Date()
                    // Long division truncates at each step. For example, 26 h 30 min ahead gives
                    // 95,400,000 ms, then 95,400 s, 1,590 min, 26 h and 1 day, so the label reads
                    // "1 day". An expiry already past makes the difference negative and falls
                    // through to the minutes branch with a negative count.
                    val diffMillis = expiryDate.time - currentTime.time

                    val totalSeconds = diffMillis / 1000
                    val totalMinutes = totalSeconds / 60
                    val totalHours = totalMinutes / 60
                    val days = totalHours / 24
                    val diffLabel = "Expiring in about".jpOrDefault("期限切れまで約")

                    if (days > 0) {
                        expiryText = if (days.toInt() == 1) {
                            "$diffLabel $days ${"day".jpOrDefault("日")}"
                        } else {
                            "$diffLabel $days ${"days".jpOrDefault("日")}"
                        }

                    } else if (totalHours.toInt() > 0) {
                        expiryText = "$diffLabel $totalHours ${"hours".jpOrDefault("時間")}"

                    } else {
                        expiryText = "$diffLabel $totalMinutes ${"minutes".jpOrDefault("分")}"
                    }

                } else {
                    // This branch runs when the raw string fails to parse, and it is passed to
                    // DateFormatter.format as is.
                    val expiryDateFormatted = DateFormatter.format(rawExpiryDate, "MMMM dd")
                    val validUntilLabel = "Valid until".jpOrDefault("右記まで有効: ")

                    expiryText =
                        "$validUntilLabel $expiryDateFormatted" + " | " + "$campaignName"
                }

                type = 3
            }
        }

        fun fromHistoryTicket(
            context: Context,
            historyData: GetHistoryTicketsQuery.PastReward
        ): TicketItem {
            return TicketItem().apply {
                title = "$quantity ${context.getString(R.string.play_ticket)}"
                val campaignDateString = historyData.campaign?.name
                // dateText holds the campaign name here, not a date.
                dateText = campaignDateString

                val expiryPart = context.getString(R.string.valid_until)
                val expiryDate = DateFormatter.format(historyData.expiresAt.toString(), "MMMM dd")
                validUntilText = "$expiryPart $expiryDate" + " | " + "$campaignDateString"
                // The status enum's name is mapped to the int that TicketRowItem2 turns back into
                // a label.
                type = TicketStatusHelpers.ticketStatusFromName(historyData.status.name)
            }
        }
    }
}
