/*
 * Fetches a tip video URL from the GraphQL API for a claw machine type and stores it in
 * currentTip. It also holds a list of recent wins that other code fills in.
 */
package app.bridge

import app.model.ClawCount
import app.network.GraphQLClient
import app.services.BannerServices
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import logging.ErrorLogger
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import type.MachineType
import unnamed.GetFomoWinnersQuery
import unnamed.GetRenroNiaQuery

class ResourcesManager(
	val graphQLClient: GraphQLClient,
	val bannerService: BannerServices
) {

	var renroNia: MutableList<GetFomoWinnersQuery.RecentWin> = mutableListOf()

	var currentTip: String? = null

	suspend fun getTipsAndTrick(clawCount: ClawCount): Boolean
	{
		return try
		{
			val query = GetRenroNiaQuery(Input.optional(when (clawCount)
			{
				ClawCount.TWO_CLAW -> MachineType.TWO_CLAW
				ClawCount.THREE_CLAW -> MachineType.THREE_CLAW
			}))

			// NETWORK_ONLY skips Apollo's cache, so every call goes to the server.
			val call = graphQLClient.apolloClient.query(query).toBuilder()
				.responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
				.build()

			val response = call.await()

			// A response with no data or no video sets currentTip to null and still returns true;
			// only an ApolloException returns false.
			currentTip = response.data?.assets?.renroNiaVideo?.url

			true
		}
		catch (ex: ApolloException)
		{
			ErrorLogger.Default.report(ex)
			false
		}
	}
}
