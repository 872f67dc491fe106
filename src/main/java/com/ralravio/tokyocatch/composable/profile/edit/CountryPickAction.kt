/*
 * Click handler for one entry. It closes the dropdown, stores its name in the shared selected-name
 * state, and passes the same name to the view model's selectState.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import androidx.compose.runtime.MutableState
import app.profile.edit.EditProfileViewModel

class CountryPickAction(
    private val countryName: String,
    private val viewModel: EditProfileViewModel,
    private val dropdownExpanded: MutableState<Boolean>,
    private val selectedCountryName: MutableState<String>
) : (() -> Unit) {
    override fun invoke() {
        dropdownExpanded.value = false
        selectedCountryName.value = countryName
        viewModel.selectState(countryName)
    }
}
