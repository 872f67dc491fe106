/*
 * Fetches the active campaigns over GraphQL and wraps each one in a CampaignItemBinder that shares
 * the client and daily-bonus worker from deps. It then passes the whole list to updateSection. An
 * empty list, a GraphQL error with a message, or an ApolloException each call showError instead.
 */
package app.tickets

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.GetActiveCampaignsQuery

suspend fun fetchCampaigns(
    deps: CampaignsWorkerDependencies,
    showError: () -> Unit,
    updateSection: (List<CampaignItemBinder>) -> Unit
) {
    try {
        // 1. Fetch data using the client from the Worker
        val response = deps.graphQLClient.apolloClient.query(GetActiveCampaignsQuery()).await()

        val campaignsData = response.data?.activeCampaigns
        if (campaignsData != null) {
            // An empty list counts as a failure, so updateSection is never called with zero
            // binders.
            if (campaignsData.isEmpty()) {
                showError()
                return
            }

            // 2. Map data to binders
            val binders = campaignsData.map { campaign ->
                CampaignItemBinder(
                    data = campaign,
                    // Pass dependencies from the Worker
                    checkDailyBonusAvailabilityWorker = deps.checkDailyBonusAvailabilityWorker,
                    graphQLClient = deps.graphQLClient
                )
            }

            // 3. Update UI (Invoke callback)
            updateSection(binders)

        } else {
            val errorMsg = response.errors?.firstOrNull()?.message
            // If data is null and no error carries a message, neither callback runs and the
            // section is left as it was.
            errorMsg?.let { showError() }
        }
    } catch (e: ApolloException) {
        showError()
    }
}
