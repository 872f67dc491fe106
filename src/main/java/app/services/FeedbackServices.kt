package app.services

import app.network.GraphQLClient

/**
 * GraphQL access for the feedback screens; it holds the shared client for them.
 */
class FeedbackServices(val graphQLClient: GraphQLClient)
