/*
 * Sets the user's country to the named country's label, skipping the lookup when they already
 * match.
 */
package app.profile.edit

internal suspend fun EditProfileViewModel.setUserCountry(countryName: String) {
    if (user?.address?.country != countryName) {
        countryRepository.getCountryByName({ country ->
            country?.label?.let { user?.address?.country = it.toString() }
        }, countryName)
    }
}
