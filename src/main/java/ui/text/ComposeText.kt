/*
 * Renders a string as a bold, white, 20sp full-width heading in the app's display font, with 8dp
 * of space above it and none at the sides or below.
 */
package ui.text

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

@Composable
fun ComposeText(
    text: String,
) {
    // Only the top padding is nonzero, so each heading is pushed 8dp down from whatever sits above
    // it.
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
        color = AppColors.swatchWhite, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = AppTypography.sfProDisplayFamily
    )
}
