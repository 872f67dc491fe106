/*
 * Draws one category entry for the contact form's dropdown as a fixed-height, styled line of text.
 */
package support

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun CategoryMenuItem(item: String) {
    // It uses the same height, padding, color and font as the closed selector's label, so the menu
    // entries match it.
    Text(
        text = item,
        modifier = Modifier
            .height(48.dp)
            .padding(12.dp),
        color = AppColors.fieldText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFonts.body
    )
}
