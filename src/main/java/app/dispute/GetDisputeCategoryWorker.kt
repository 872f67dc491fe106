/*
 * Fetches dispute categories with one GraphQL query on a new main-thread coroutine per call and
 * hands the list to a callback.
 */
package app.dispute

import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DisputeCategoryQuery

class GetDisputeCategoryWorker(private val graphQLClient: GraphQLClient) {
  fun run(
    onSuccess: (List<DisputeCategoryQuery.DisputeCategory>) -> Unit,
    fail: () -> Unit = {}
  ) {
    CoroutineScope(Dispatchers.Main + Job()).launch {
      try {
        val result = graphQLClient.apolloClient.query(DisputeCategoryQuery()).await()
        // Missing data gives an empty list rather than skipping onSuccess; only an ApolloException
        // reaches fail.
        onSuccess(result.data?.disputeCategories.orEmpty())
      } catch (e: ApolloException) {
        fail()
      }
    }
  }
}
