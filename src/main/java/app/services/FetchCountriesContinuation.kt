/*
 * Extends BannerServices with a country list fetch over its GraphQL client, reporting the list or
 * an ApiError through callbacks. Countries whose name is null are dropped before delivery, and
 * when data is missing without any error message no callback is called.
 */
package app.services

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.fragments.CountryFragment
import logging.ErrorLogger
import app.model.ApiError
import unnamed.CountriesQuery

suspend fun BannerServices.fetchCountries(
    onSuccess: (List<CountryFragment>) -> Unit,
    onError: (ApiError) -> Unit
) {
    try {
        val response = graphQLClient.apolloClient.query(CountriesQuery()).await()

        if (response.data?.countries != null) {
            // The whole response data is logged on every successful fetch, before filtering.
            ErrorLogger.log("Country List: ${response.data}")

            val countries = response.data!!.countries.map {
                it.fragments.countryFragment
            }

            onSuccess(countries.filter { it.name != null })
        } else {
            val err = response.errors.let { it?.firstOrNull()?.message }
            if (err != null) {
                // The !! holds because err being non-null shows the first error exists.
                val error = ApiError(null, null, response.errors?.first()!!.message)
                onError(error)
            }
        }
    } catch (e: ApolloException) {
        val error = ApiError(e.cause, null, e.localizedMessage)
        onError(error)
    }
}
