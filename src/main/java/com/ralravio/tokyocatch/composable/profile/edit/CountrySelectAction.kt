/*
 * Click handler for a country entry. It closes the dropdown, shows the country code as the chosen
 * name, and asks the view model for that country's states.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import androidx.compose.runtime.MutableState
import app.model.FragmentData
import app.profile.edit.EditProfileViewModel

class CountrySelectAction(
    private val country: FragmentData,
    private val viewModel: EditProfileViewModel,
    private val dropdownExpanded: MutableState<Boolean>,
    private val countryName: MutableState<String>,
    private val selectedCountryId: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        dropdownExpanded.value = false
        countryName.value = country.code
        viewModel.getStatesForCountry(country.code)
        // The stored id and the view model's selection are both reset. This keeps a state from the
        // previous country from staying selected once the new list loads.
        selectedCountryId.value = "-1"
        viewModel.selectState("")
    }
}
