/*
 * Caches a sorted country list fetched from BannerServices and answers country and state lookups
 * from it. A load starts in the background on construction. Each lookup runs on Dispatchers.IO.
 * While `countries` is still empty, a lookup starts a load and passes a call to itself as the
 * continuation, so it runs again once the success callback has stored the list. `countries` is the
 * only shared state, and that callback replaces it whole.
 */
package app.repositories

import app.fragments.CountryFragment
import app.model.FragmentData
import app.model.UsState
import app.services.BannerServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryRepository(val service: BannerServices) {

    /**
     * Empty means not loaded yet, and each lookup checks this to decide between answering and
     * loading.
     */
    var countries: List<FragmentData> = listOf()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            loadCountries {}
        }
    }

    // load errors are ignored, so a failed load does not retry
    suspend fun loadCountries(continuation: suspend () -> Unit): Unit {

        // Numbered entries come first, highest number first, then unnumbered ones by ascending
        // code: numbers 3 and 7 plus codes b and a give 7, 3, a, b.
        val function: Callback1<List<CountryFragment>> = { countriesList: List<CountryFragment> ->
            // sort the countries
            val unpositionedCountries = countriesList.map { FragmentData(it) }
            // sort the positioned separate from the unpositioned
            val positioned = unpositionedCountries.filter{it.number != null}
            val unpositioned = unpositionedCountries.filter{it.number == null}
            val positionedSorted = positioned.sortedWith(Comparator { a, b -> compareValues(b.number, a.number) })
            val unpositionedSorted = unpositioned.sortedWith(Comparator { a, b -> compareValues(a.code, b.code) })
            this@CountryRepository.countries = positionedSorted + unpositionedSorted

            CoroutineScope(Dispatchers.IO).launch {
                // Launched in a new coroutine because this callback is not a suspend function but
                // the continuation is.
                continuation()
            }
        }

        // Failures go to NoOpCallback, so in that case neither the continuation nor the caller's
        // callback is reached.
        service.getCountries(function, NoOpCallback)
    }

    suspend fun getCountryByCountryCode(onResult: (FragmentData?) -> Unit, countryCode: String?)
    : Unit = withContext(Dispatchers.IO) {
        if (countries.isEmpty()) {
            loadCountries { getCountryByCountryCode(onResult, countryCode) }
        }
        else {
            // Compares each entry's label with the code argument, and no match gives null.
            onResult(countries.find {it.label == countryCode})
        }
    }

    suspend fun getCountryByName(onResult: (FragmentData?) -> Unit, countryName: String)
    : Unit = withContext(Dispatchers.IO) {
        if (countries.isEmpty()) {
            loadCountries { getCountryByName(onResult, countryName) }
        }
        else {
            onResult(countries.find {it.code == countryName})
        }
    }

    suspend fun getStateByName(countryName: String?, stateName: String?, callback: (UsState?) -> Unit)
    : Unit = withContext(Dispatchers.IO) {
        if (countries.isNotEmpty()) {
            val country = countries.find { it.label == countryName }
            val result = country?.states?.find { it.stateName == stateName }
            callback(result)
        }
        else {
            loadCountries { getStateByName(countryName, stateName, callback) }
        }
    }

    /**
     * Looks a state up by its abbreviation within the country whose code is [countryCode]; loads
     * the countries first when they are not there yet. A missing country or state gives null.
     */
    suspend fun getStateByCode(countryCode: String?, stateCode: String, callback: (UsState?) -> Unit) {
        CountryStateByCodeCoroutine(this, countryCode, stateCode, callback).invokeSuspend()
    }



}
