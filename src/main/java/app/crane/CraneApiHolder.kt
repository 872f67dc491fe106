/*
 * Holds one GraphQLClient so that callers such as the winners fetch can share it.
 */
package app.crane

import app.network.GraphQLClient

class CraneApiHolder(val graphQLClient: GraphQLClient)
