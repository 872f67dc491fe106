/*
 * Holds the Context and GraphQL client that TicketHistoryFragment injects to query and build its
 * ticket rows.
 */
package app.tickets

import android.content.Context
import app.network.GraphQLClient

class HistoryTicketsWorkerDependencies(
    val context: Context,
    val graphQLClient: GraphQLClient
)
