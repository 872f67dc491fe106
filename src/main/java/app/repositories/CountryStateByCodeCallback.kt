/*
 * Runs the state-by-code lookup on the IO dispatcher by wrapping a fresh
 * CountryStateByCodeCoroutine, and is passed to loadCountries as the retry once countries load.
 */
package app.repositories

import app.model.UsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryStateByCodeCallback(
    private val repository: CountryRepository,
    private val countryCode: String?,
    private val stateCode: String,
    private val callback: Callback1<UsState?>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val coroutine = CountryStateByCodeCoroutine(repository, countryCode, stateCode, callback)
            coroutine.invokeSuspend()
        }
    }
}
