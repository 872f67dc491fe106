/*
 * Each request starts a coroutine on the main dispatcher and hands the source and both callbacks
 * to ActiveTicketsFetcher, which runs the query and picks which callback fires.
 */
package app.tickets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the user's active tickets for TicketActiveFragment: the rows go to onLoaded, and an empty
 * list or a failed query to onEmpty. Callbacks run on the main thread.
 */
class ActiveTicketsViewModel(private val source: TicketsSource) {

    fun loadActiveTickets(onLoaded: (List<TicketItem>) -> Unit, onEmpty: () -> Unit) {
        CoroutineScope(Dispatchers.Main + Job()).launch {
            ActiveTicketsFetcher(source, onEmpty, onLoaded).fetch()
        }
    }
}
