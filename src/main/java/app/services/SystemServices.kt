/*
 * Each method sends one query through the shared client's current ApolloClient and suspends until
 * the answer arrives. The two maintenance calls turn the returned fragment into a
 * MaintenanceDetail, and only the current window is checked against the clock. The version call
 * returns a Result instead of calling back, so callers branch on Success or Error.
 */
package app.services

import app.model.ApiError
import app.model.MaintenanceDetail
import app.model.Result
import app.network.GraphQLClient
import app.util.toDate
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import java.util.Date
import type.AppPlatform
import unnamed.CurrentMaintenanceScheduleQuery
import unnamed.NextMaintenanceScheduleQuery
import unnamed.VersionUpdateQuery

/**
 * System-level queries: the current and the next maintenance window, and the app version the
 * server requires. Results go to the callbacks (or the returned [Result]); ApolloException is
 * caught and reported, never thrown.
 */
class SystemServices(private val graphQLClient: GraphQLClient) {

    /**
     * Reports the current maintenance window with show = true while it has not ended yet (an end
     * time that does not parse counts as not ended). No window, or a failed request, goes to
     * onError, so the caller can go on to the schedule.
     */
    suspend fun fetchCurrentMaintenance(
        onSuccess: (Boolean, MaintenanceDetail) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            // apolloClient is read at call time, so the latest auth token is used.
            val response = graphQLClient.apolloClient.query(CurrentMaintenanceScheduleQuery()).await()
            val window = response.data?.currentMaintenanceWindow?.fragments?.maintenanceFragment
            if (window != null) {
                val detail = MaintenanceDetail(window.startsAt, window.endsAt, window.reason)
                // toDate can give null, which the next line treats as still running.
                val endsAt = window.endsAt.toDate()
                // With endsAt an hour from now, show is true; with endsAt an hour ago it is false,
                // and onSuccess is still called with the detail.
                onSuccess(endsAt == null || endsAt.after(Date()), detail)
            } else {
                // When the response has no errors either, the message is null.
                onError(ApiError(null, null, response.errors?.firstOrNull()?.message))
            }
        } catch (e: ApolloException) {
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * Reports the next scheduled maintenance window (show = true). No scheduled window, or a
     * failed request, goes to onError.
     */
    suspend fun fetchMaintenanceSchedule(
        onSuccess: (Boolean, MaintenanceDetail) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val response = graphQLClient.apolloClient.query(NextMaintenanceScheduleQuery()).await()
            val window = response.data?.nextMaintenanceWindow?.fragments?.maintenanceFragment
            if (window != null) {
                // show is always true here; no time check is made for a scheduled window.
                onSuccess(true, MaintenanceDetail(window.startsAt, window.endsAt, window.reason))
            } else {
                onError(ApiError(null, null, response.errors?.firstOrNull()?.message))
            }
        } catch (e: ApolloException) {
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }

    /**
     * The minimum build number the server accepts on [platform], as [Result.Success]; a missing
     * answer or a failed request gives [Result.Error] with the reason.
     */
    suspend fun getSystemVersionUpdate(platform: AppPlatform): Result {
        return try {
            val response = graphQLClient.apolloClient.query(VersionUpdateQuery(platform)).await()
            val version = response.data?.appVersioning?.fragments?.appVersionFragment
            if (version != null) {
                // Carries minimumBuildNo as the server gives it.
                Result.Success(version.minimumBuildNo)
            } else {
                // Falls back to a fixed reason when the response has neither data nor an error
                // message.
                Result.Error(response.errors?.firstOrNull()?.message ?: "No version information")
            }
        } catch (e: ApolloException) {
            // Uses toString when the exception has no localized message.
            Result.Error(e.localizedMessage ?: e.toString())
        }
    }
}
