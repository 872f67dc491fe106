/*
 * Inflates or binds the active-tickets layout and keeps its root, the empty-state container and
 * the list as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * View binding of ticket_active_fragment: the active-tickets list and the empty-state container.
 */
class TicketActiveFragmentBinding(
    @JvmField val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    @JvmField val activeTicketsContainer: android.widget.FrameLayout,
    @JvmField val recyclerViewActiveTickets: androidx.recyclerview.widget.RecyclerView
) : ViewBinding {
    override fun getRoot(): androidx.constraintlayout.widget.ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TicketActiveFragmentBinding {
            // Always inflates without attaching, so the parent only supplies layout parameters;
            // the view is added on the next line only when asked.
            val view = inflater.inflate(R.layout.ticket_active_fragment, parent, false)
            // If attachToParent is true but no parent is given, the view is simply left
            // unattached.
            if (attachToParent) parent?.addView(view)
            // Both paths go through bind for the lookups, so inflate and bind fail the same way
            // when a view is missing.
            return bind(view)
        }

        /** Looks up every view; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): TicketActiveFragmentBinding {
            // The view type comes from the constructor parameter each call fills.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return TicketActiveFragmentBinding(
                view as androidx.constraintlayout.widget.ConstraintLayout,
                find(R.id.activeTicketsContainer),
                find(R.id.recyclerViewActiveTickets)
            )
        }
    }
}
