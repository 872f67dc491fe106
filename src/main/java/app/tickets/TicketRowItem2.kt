/*
 * Groupie row that binds one TicketItem into the ticket_row layout through
 * TicketHistoryItemBinding. Each bind gives the row a rounded black_purple background, then sets
 * the title and valid-until text, a fixed image and a status label built from the ticket's type.
 */
package app.tickets

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.databinding.TicketHistoryItemBinding
import com.ralravio.tokyocatch.R
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale
import unnamed.TicketStatusHelpers

class TicketRowItem2(private val ticket: TicketItem) : BindableItem<TicketHistoryItemBinding>() {

    override fun getLayout(): Int = R.layout.ticket_row

    override fun initializeViewBinding(view: View): TicketHistoryItemBinding {
        return TicketHistoryItemBinding.bind(view)
    }

    override fun bind(
        view: TicketHistoryItemBinding, position: Int
    ) {

        val actualStatusLayout = view.rowLayout

        val originalColor = view.root.resources.getColor(
            R.color.black_purple,
            view.root.context.theme
        )

        // A new drawable is built on every bind, so recycled rows never share one background
        // instance.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(originalColor)
            cornerRadius = 36f
        }

        actualStatusLayout.background = drawable
        // Clips the row's children to the rounded outline of the background.
        actualStatusLayout.clipToOutline = true
        view.titleTextViewTicketHistory.text = ticket.title
        // Only fromHistoryTicket sets validUntilText. A ticket from fromActiveTicket leaves it
        // null, which shows as empty text.
        view.campaignTextViewTicketHistory.text = ticket.validUntilText
        view.ticketImage.setImageResource(2131231300)

        // If ticketStatusName returned EXPIRED, the label would become "ticket_expired" and then
        // "Ticket_expired". The underscore stays, and only the first letter is capitalised.
        val tickLabel =
            "${"TICKET_"}${TicketStatusHelpers.ticketStatusName(ticket.type)}".lowercase(Locale.getDefault())
                .replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }

        view.statusTextViewTicketRow.text = tickLabel
    }
}
