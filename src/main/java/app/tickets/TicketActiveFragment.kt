/*
 * Shows active tickets. On each start it attaches the adapter and asks ActiveTicketsViewModel to
 * load them, with TicketListObserver filling the rows and RefreshTicketsAction showing the empty
 * view.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import databinding.TicketActiveFragmentBinding
import org.koin.android.ext.android.inject
import timber.log.Timber

class TicketActiveFragment : Fragment() {
    
    /**
     * Set by TicketListObserver only for a non-empty list, so reading it after an empty or pending
     * load throws.
     */
    lateinit var tickets: List<TicketItem>
    lateinit var binding: TicketActiveFragmentBinding
    val viewModel: ActiveTicketsViewModel by inject()
    /**
     * TicketListObserver clears and refills this adapter on each non-empty load.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        // Inflates the empty view into the tickets container without changing the list's
        // visibility; any exception is logged and swallowed.
        fun showNoTickets(fragment: TicketActiveFragment) = try { NoRewardTicketView(
            fragment.binding.activeTicketsContainer.context,
            fragment.binding.activeTicketsContainer
        ).inflateNoRewardView() } catch (e: Exception) { Timber.e(e) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TicketActiveFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.recyclerViewActiveTickets.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewActiveTickets.adapter = adapter
        viewModel.loadActiveTickets(
            TicketListObserver(this@TicketActiveFragment),
            RefreshTicketsAction(this@TicketActiveFragment)
        )
    }
}
