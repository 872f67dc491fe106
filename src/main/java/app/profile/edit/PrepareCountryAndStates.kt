/*
 * Looks up the country matching the profile's stored country value, then selects that country's
 * code and the profile's state.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun EditProfileViewModel.loadCountryAndStates() {
    val countryNameFromUserProfile = user?.address?.country
    countryRepository.getCountryByCountryCode(
        { country ->
            country?.code?.let { countryName ->
                viewModelScope.launch {
                    selectedCountry(countryName)
                }
            }
            // Runs on every callback, even when no country matched.
            selectState(user?.address?.state)
        },
        countryNameFromUserProfile
    )
}
