/*
 * Inflates or binds the ticket history layout. inflate builds the view unattached, adds it to the
 * parent only when asked, then passes it to bind. bind finds each child by id and wraps them
 * together with the root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * View binding of ticket_history_fragment: the past-tickets list, its total and the empty-state container.
 */
class TicketHistoryBinding(
    @JvmField val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val ticketHistoryFragment: android.widget.FrameLayout,
    @JvmField val ticketHistoryRecyclerView: androidx.recyclerview.widget.RecyclerView,
    @JvmField val totalTicketTextView: android.widget.TextView
) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TicketHistoryBinding {
            // Passing false makes inflate return the layout's own root rather than the parent, and
            // bind needs that root to cast it to ConstraintLayout; parent only supplies layout
            // params here.
            val view = inflater.inflate(R.layout.ticket_history_fragment, parent, false)
            // With a null parent, attachToParent has no effect and the view stays detached.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Looks up every view; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): TicketHistoryBinding {
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return TicketHistoryBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                find(R.id.ticketHistoryFragment),
                find(R.id.ticketHistoryRecyclerView),
                find(R.id.totalTicketTextView)
            )
        }
    }
}
