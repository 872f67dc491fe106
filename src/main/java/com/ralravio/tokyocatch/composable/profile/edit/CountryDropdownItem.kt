/*
 * Shows a country entry inside the given row scope. Only the country's code is drawn as text, and
 * the country is fixed when the item is built.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.model.FragmentData

class CountryDropdownItem(
    private val country: FragmentData
) {

    @Composable
    operator fun invoke(p1: RowScope) {
        p1.run {
            Text(text = country.code)
        }
    }
}
