package app.tickets

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.ralravio.tokyocatch.R
import com.xwray.groupie.viewbinding.BindableItem
import databinding.TicketRowBinding
import timber.log.Timber

/**
 * One row in the ticket list, bound from a single ticket.
 */
class TicketRowItem(val ticket: Ticket) : BindableItem<TicketRowBinding>() {
    override fun bind(viewBinding: TicketRowBinding, position: Int) {
        val color = viewBinding.root.resources.getColor(R.color.black_purple, viewBinding.root.context.theme)
        viewBinding.ticketRow.apply {
            // A fresh rounded background is built per bind; clipToOutline makes child content
            // follow the 36px corners.
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 36f
            }
            clipToOutline = true
        }
        viewBinding.ticketTitle.text = ticket.title
        // The price is shown in the expiration view first; for status 3 it may be overwritten or
        // hidden below.
        viewBinding.ticketExpiration.text = ticket.price
        // Only status 3 changes the icon, date and expiration; other statuses keep whatever the
        // recycled view last showed.
        if (ticket.status == 3) {
            viewBinding.ticketIcon.setImageResource(2131230879)
            Timber.w("Ticket: ${ticket.date}")
            ticket.date?.also {
                // A date holding the text "null" anywhere is treated as missing and hidden.
                if (!it.contains("null")) {
                    viewBinding.ticketDate.text = ticket.date
                    viewBinding.ticketDate.visibility = View.VISIBLE
                } else {
                    viewBinding.ticketDate.visibility = View.GONE
                }
            } ?: run {
                viewBinding.ticketDate.visibility = View.GONE
            }
            ticket.expiration?.also {
                // Expiration is hidden when empty or containing "null"; otherwise it replaces the
                // price text.
                if (it == "" || it.contains("null")) {
                    viewBinding.ticketExpiration.visibility = View.GONE
                } else {
                    viewBinding.ticketExpiration.visibility = View.VISIBLE
                    viewBinding.ticketExpiration.text = ticket.expiration
                }
            } ?: run {
                viewBinding.ticketExpiration.visibility = View.GONE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.ticket_row
    }

    override fun initializeViewBinding(view: View): TicketRowBinding {
        return TicketRowBinding.bind(view)
    }

}
