/*
 * Draws the bold 16sp value of an invoice pair in the Heebo family across the full width. Its 2dp
 * top gap, set against the label's 14dp, keeps it visually tied to the caption above it.
 */
package app.ui.value

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography

/** Value of an invoice line, shown under its [app.ui.label.InfoLabel]. */
@Composable
fun InfoValue(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp),
        color = AppColors.swatchWhite,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypography.heeboFamily
    )
}
