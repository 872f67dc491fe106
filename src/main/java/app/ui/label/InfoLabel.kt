/*
 * Draws one full-width caption in the Heebo family at 13sp. The 14dp top padding is what separates
 * one label and value pair from the pair above it.
 */
package app.ui.label

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography

/** Caption of an invoice line (e.g. "Billed to"), shown above its [app.ui.value.InfoValue]. */
@Composable
fun InfoLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp),
        color = AppColors.swatchC,
        fontSize = 13.sp,
        fontFamily = AppTypography.heeboFamily
    )
}
