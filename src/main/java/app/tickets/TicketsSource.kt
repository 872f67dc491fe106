/*
 * Holds the context and GraphQL client that ActiveTicketsFetcher reads.
 */
package app.tickets

import android.content.Context
import app.network.GraphQLClient

class TicketsSource(
    val context: Context,
    val graphQLClient: GraphQLClient,
)
