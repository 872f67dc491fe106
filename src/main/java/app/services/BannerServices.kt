/*
 * Wraps Apollo queries in callback form: each call suspends on await, then reports mapped data to
 * onSuccess or a wrapped error to onError. Callers must run it from a coroutine.
 */
package app.services

import app.fragments.BannerFragment
import app.fragments.CountryFragment
import app.model.ApiError
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import unnamed.PromoBannersQuery

/**
 * GraphQL access to the app's shared resources: the promo banners of the home screen and the
 * country list (see [fetchCountries]). Results and errors go to the callbacks; ApolloException is
 * caught and reported, never thrown.
 */
class BannerServices(val graphQLClient: GraphQLClient) {

    /** The country list, as [fetchCountries] reports it. */
    suspend fun getCountries(
        onSuccess: (List<CountryFragment>) -> Unit,
        onError: (ApiError) -> Unit
    ) = fetchCountries(onSuccess, onError)

    /**
     * The promo banners in server order. Without data, the first error message (if any) goes to
     * onError.
     */
    suspend fun fetchBanners(
        onSuccess: (List<BannerFragment>) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            // await suspends until the response arrives; transport failures surface as
            // ApolloException.
            val response = graphQLClient.apolloClient.query(PromoBannersQuery()).await()
            val banners = response.data?.promoBannerImages
            if (banners != null) {
                // Each entry is reduced to its banner fragment, and the order is kept.
                onSuccess(banners.map { it.fragments.bannerFragment })
            } else {
                // Null data with no error message calls neither callback.
                response.errors?.firstOrNull()?.message?.let { onError(ApiError(null, null, it)) }
            }
        } catch (e: ApolloException) {
            // Keeps the cause and the localized message; the second field stays null.
            onError(ApiError(e.cause, null, e.localizedMessage))
        }
    }
}
