/*
 * Loads the states for a chosen country off the main thread, publishes them, then updates the
 * user's country.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.repositories.StatesByCountryNameCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun EditProfileViewModel.selectedCountry(countryName: String) {
    withContext(Dispatchers.IO) {
        StatesByCountryNameCoroutine(countryRepository, countryName) { states ->
            countries.postValue(states)
            postalCode.postValue("")
        }.invokeSuspend()
    }
    // Launched rather than awaited, so this function returns before setUserCountry completes.
    viewModelScope.launch {
        setUserCountry(countryName)
    }
}
