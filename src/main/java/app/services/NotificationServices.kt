/*
 * Loads one page of the current user's notifications for a token and page number. It returns the
 * result directly, not through callbacks, as a pair of the page and an ApiError. The page pairs
 * the notification fragments with the next offset. The page is null when the request fails or no
 * notifications came back.
 */
package app.services

import app.fragments.NotificationFragment
import app.model.ApiError
import app.network.GraphQLClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.NotificationsQuery

class NotificationServices(private val graphQLClient: GraphQLClient) {

    suspend fun fetchNotifications(
        token: String,
        page: Int
    ): Pair<Pair<List<NotificationFragment>, String?>?, ApiError> {
        val response = try {
            graphQLClient.client.query(NotificationsQuery(Input.fromNullable(token), Input.fromNullable(page))).await()
        } catch (e: ApolloException) {
            return Pair(null, ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }

        try {
            val notifications = response.data
            val notificationsList = notifications?.currentUser?.notifications
            // The notifications together with the cursor of the next page
            var notificationsPage: Pair<List<NotificationFragment>, String?>? = null
            if (notificationsList != null) {
                notificationsPage = Pair(
                    notificationsList.data.map { notification -> notification.fragments.notificationFragment },
                    notificationsList.nextOffset
                )
            }

            // An ApiError is returned even on success. Its message is null there unless the
            // response carries an error, so the second value alone does not signal failure.
            return Pair(notificationsPage, ApiError(
                errorMessage = response.errors?.firstOrNull()?.message))
        } catch (e: ApolloException) {
            return Pair(null, ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

}
