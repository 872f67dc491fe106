/*
 * Loads the current user's active tickets over GraphQL and reports the outcome through one of two
 * callbacks. A missing data path returns without calling either. An empty list or an
 * ApolloException calls onEmpty. Otherwise each ticket becomes a TicketItem built with the
 * source's context, and the list goes to onSuccess.
 */
package app.tickets

import unnamed.GetActiveTicketsQuery
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException

class ActiveTicketsFetcher(
    private val source: TicketsSource,
    private val onEmpty: () -> Unit,
    private val onSuccess: (List<TicketItem>) -> Unit,
) {
    suspend fun fetch() {
        try {
            val response = source.graphQLClient.client
                .query(GetActiveTicketsQuery())
                .await()

            val tickets = response.data?.currentUser?.activeTickets ?: return

            when {
                tickets.isEmpty() -> onEmpty()
                else -> {
                    val items = tickets.map { ticket ->
                        TicketItem.TicketItemFactory.fromActiveTicket(source.context, ticket)
                    }
                    onSuccess(items)
                }
            }
        } catch (_: ApolloException) {
            onEmpty()
        }
    }
}
