/*
 * Queries the current site-wide notification over GraphQL, stores the latest result in a shared
 * companion field and reports it to a callback. showIconIfNeeded starts that query on the main
 * dispatcher and turns the result into a visibility flag. A failed request leaves both the stored
 * value and the callback untouched.
 */
package com.ralravio.tokyocatch.screens.home

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import databinding.HomeFragmentSiteWideNotificationBinding
import unnamed.CheckSitewideNotificationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.GraphQLClient

class SiteWideNotificationView(
    buttonOpenMap: HomeFragment
) {
    var binding: HomeFragmentSiteWideNotificationBinding? = null

    companion object {
        @JvmField
        var lastNotification: CheckSitewideNotificationQuery.CurrentSitewideNotification? = null

        suspend fun loadNotification(
            repository: GraphQLClient,
            onNotification: (CheckSitewideNotificationQuery.CurrentSitewideNotification?) -> Unit
        ) {
            try {
                // await suspends until the response arrives. An ApolloException here skips both
                // the field update and the callback.
                val response = repository.client.query(CheckSitewideNotificationQuery()).await()
                val notification = response.data?.currentSitewideNotification
                lastNotification = notification
                onNotification(notification)
            } catch (e: ApolloException) {
                // Request failures are ignored
            }
        }

        fun showIconIfNeeded(
            repository: GraphQLClient,
            onIconVisibility: (Boolean) -> Unit
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                loadNotification(repository) { notification ->
                    onIconVisibility(notification != null)
                }
            }
        }
    }
}
