package app.crane

import vo.GraphQLClient

/**
 * Holds the GraphQL client shared by the crane's fetch actions.
 */
class CraneApiHolder(val graphQLClient: GraphQLClient)
