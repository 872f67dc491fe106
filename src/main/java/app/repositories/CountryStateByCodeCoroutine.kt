/*
 * Finds a state by country label and state abbreviation, loading countries first when the
 * repository holds none; the result, possibly null, goes to the callback.
 */
package app.repositories

import app.model.UsState

class CountryStateByCodeCoroutine(
    private val repository: CountryRepository,
    private val countryCode: String?,
    private val stateCode: String,
    private val callback: Callback1<UsState?>,
) {
    suspend fun invokeSuspend() {
        if (repository.countries.isNotEmpty()) {
            val country = repository.countries.firstOrNull { it.label == countryCode }
            val state = country?.states?.firstOrNull { it.stateAbbreviation == stateCode }
            // With no matching country or state, the callback still runs, receiving null.
            callback(state)
            return
        }
        // Countries are not loaded yet: load them first, then look the state up again.
        repository.loadCountries(
            CountryStateByCodeCallback(
                repository,
                countryCode,
                stateCode,
                callback
            )::invoke
        )
    }
}
