/*
 * Shows a dropdown entry inside the given row scope. The entry is drawn as plain text from the
 * name passed in when the item is built.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class CountryItemContent(
    private val countryName: String
) {

    @Composable
    operator fun invoke(p1: RowScope) {
        p1.run {
            Text(text = countryName)
        }
    }
}
