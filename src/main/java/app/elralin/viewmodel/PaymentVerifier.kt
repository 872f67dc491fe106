package app.elralin.viewmodel

import android.content.Context
import app.graphql.GraphQLClient

/**
 * Holds the dependencies used to verify Google Play payments with the backend GraphQL API.
 */
class PaymentVerifier(
    val context: Context,
    val graphQLClient: GraphQLClient
)
