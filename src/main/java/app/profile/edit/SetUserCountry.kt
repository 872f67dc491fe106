package app.profile.edit

internal suspend fun EditProfileViewModel.setUserCountry(countryName: String) {
    // Skips the name lookup when the stored country already equals countryName.
    if (user?.address?.country != countryName) {
        countryRepository.getCountryByName({ country ->
            user?.address?.country = country?.label.toString()
        }, countryName)
    }
}
