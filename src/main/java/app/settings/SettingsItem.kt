/*
 * Draws a full-width row: a 24 dp icon, 16 dp of space, then the label at 16 sp in the secondary
 * font. The whole row is one tap target.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts

/** One row of the settings card: an icon and a label; tapping the row runs [onClick]. */
@Composable
fun SettingsItem(icon: Painter, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes taps and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label doubles as the icon's content description.
        Image(painter = icon, contentDescription = label, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = label,
            color = AppColors.primaryText,
            fontSize = 16.sp,
            fontFamily = AppFonts.secondary
        )
    }
}
