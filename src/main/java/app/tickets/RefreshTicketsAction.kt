/*
 * Callback that shows the empty no-tickets view on the fragment.
 */
package app.tickets

class RefreshTicketsAction(private val fragment: TicketActiveFragment) : () -> Unit {
    override fun invoke() {
        TicketActiveFragment.showNoTickets(fragment)
    }
}
