package app.tickets

/**
 * Receives the active ticket list and fills the fragment's adapter.
 */
class TicketListObserver(private val fragment: TicketActiveFragment) : (List<*>) -> Unit {
    override fun invoke(ticketList: List<*>) {
        // An empty list shows the empty state and leaves tickets unassigned.
        if (ticketList.isEmpty()) {
            TicketActiveFragment.showNoTickets(fragment)
        } else {
            @Suppress("UNCHECKED_CAST")
            fragment.tickets = ticketList as List<TicketItem>
            // Rows are replaced, not appended, so a repeated load does not add duplicates.
            fragment.adapter.clear()
            @Suppress("UNCHECKED_CAST")
            for (ticket in ticketList as List<TicketItem>) {
                fragment.adapter.add(TicketRowItem(ticket))
            }
        }
    }
}
