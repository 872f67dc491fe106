package com.ralravio.tokyocatch.screens.home

import databinding.UrlField
import graphql.GraphQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.GraphQLClient

class SiteWideNotificationView(
    buttonOpenMap: HomeFragment
) {
    private var repository: UrlField? = null

    companion object {
        /**
         * Kept in the companion, so it is shared across all instances and persists between loads.
         */
        private var lastNotification: CheckSitewideNotificationQuery.CurrentSitewideNotification? = null

        suspend fun loadNotification(
            repository: GraphQLClient,
            onNotification: (CheckSitewideNotificationQuery.CurrentSitewideNotification?) -> Unit
        ) {
            try {
                val response = repository.client.query(CheckSitewideNotificationQuery()).execute()
                val notification = response.data?.currentSitewideNotification
                // Stored before the callback so it reflects the latest answer, including null when
                // none is active.
                lastNotification = notification
                onNotification(notification)
            } catch (e: GraphQLException) {
                // Request failures are ignored
            }
        }

        fun showIconIfNeeded(
            repository: GraphQLClient,
            onIconVisibility: (Boolean) -> Unit
        ) {
            // Each call starts a new unowned scope on the main thread, so the work is not
            // cancelled with the screen.
            CoroutineScope(Dispatchers.Main).launch {
                loadNotification(repository) { notification ->
                    onIconVisibility(notification != null)
                }
            }
        }
    }
}
