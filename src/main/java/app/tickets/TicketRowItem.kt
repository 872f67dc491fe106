/*
 * Binds one ticket to a row. It draws a rounded dark background and fills the title and validity
 * text; for type 3 tickets it also sets an image and shows or hides the status and expiry text.
 */
package app.tickets

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ralravio.tokyocatch.R
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.TicketHistoryItemBinding
import timber.log.Timber

class TicketRowItem(val ticket: TicketItem) : BindableItem<TicketHistoryItemBinding>() {
    override fun bind(viewBinding: TicketHistoryItemBinding, position: Int) {
        val color = viewBinding.root.resources.getColor(R.color.black_purple, viewBinding.root.context.theme)
        viewBinding.rowLayout.apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                // The radius is in pixels; clipToOutline then clips the children to these rounded
                // corners.
                cornerRadius = 36f
            }
            clipToOutline = true
        }
        viewBinding.titleTextViewTicketHistory.text = ticket.title
        // validUntilText is shown first; for type 3, expiryText may replace it or hide the view.
        viewBinding.campaignTextViewTicketHistory.text = ticket.validUntilText
        if (ticket.type == 3) {
            viewBinding.ticketImage.setImageResource(2131230879)
            Timber.w("Ticket: ${ticket.dateText}")
            // A null date, or one containing the text "null" anywhere, such as "Used null", hides
            // the status view.
            ticket.dateText?.also {
                if (!it.contains("null")) {
                    viewBinding.statusTextViewTicketRow.text = ticket.dateText
                    viewBinding.statusTextViewTicketRow.visibility = View.VISIBLE
                } else {
                    viewBinding.statusTextViewTicketRow.visibility = View.GONE
                }
            } ?: run {
                viewBinding.statusTextViewTicketRow.visibility = View.GONE
            }
            // An empty expiry, or one containing "null", hides the campaign view, which still
            // holds the validUntilText set above; otherwise expiryText overwrites it.
            ticket.expiryText?.also {
                if (it == "" || it.contains("null")) {
                    viewBinding.campaignTextViewTicketHistory.visibility = View.GONE
                } else {
                    viewBinding.campaignTextViewTicketHistory.visibility = View.VISIBLE
                    viewBinding.campaignTextViewTicketHistory.text = ticket.expiryText
                }
            } ?: run {
                viewBinding.campaignTextViewTicketHistory.visibility = View.GONE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.ticket_row
    }

    /**
     * TicketHistoryItemBinding.bind needs the views it names to be present in the ticket_row
     * layout.
     */
    override fun initializeViewBinding(view: View): TicketHistoryItemBinding {
        return TicketHistoryItemBinding.bind(view)
    }

}
