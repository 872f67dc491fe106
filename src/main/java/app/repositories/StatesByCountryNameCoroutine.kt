/*
 * Looks up a country by name and delivers its name-sorted states, minus those starting with
 * "Armed", to the callback.
 */
package app.repositories

import app.model.UsState

class StatesByCountryNameCoroutine(
    private val repository: CountryRepository,
    private val countryName: String,
    private val callback: Callback1<List<UsState>>
) {
    suspend fun invokeSuspend() {
        repository.getCountryByName(ArmedFilterCallback(callback), countryName)
    }
}
