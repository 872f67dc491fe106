/*
 * Holds a context and a GraphQL client; RedeemDailyBonusCoroutine reads its graphQLClient to send
 * the mutation.
 */
package app.dailybonus

import android.content.Context
import app.network.GraphQLClient

class RedeemDailyBonusWorker {
    val graphQLClient: GraphQLClient
    val context: Context

    constructor(context: Context, graphQLClient: GraphQLClient) {
        this.context = context
        this.graphQLClient = graphQLClient
    }
}
