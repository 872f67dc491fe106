/*
 * Three text composables that share one style to build a profile card: a bold, full-width section
 * heading, then lines made of a label on the left and a value on the right. All three use the app
 * font and 20 dp side margins, so headings, labels and values line up on the card's edges.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFontFamily

/** Section heading of the profile card (e.g. "Information", "Shipping information"). */
@Composable
fun ProfileRow(title: String) {
    // The 20 dp top margin separates sections, and the 8 dp bottom margin matches the vertical
    // padding of the lines below.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
        color = AppColors.title,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )
}

/** Left-hand label of a profile line. */
@Composable
fun ProfileLabel(text: String, modifier: Modifier) {
    // Only the start side gets the 20 dp margin, and the caller's modifier sets the width, so a
    // label and a value can share one row.
    Text(
        text = text,
        modifier = modifier.padding(start = 20.dp, top = 8.dp, bottom = 8.dp),
        color = AppColors.secondaryText,
        fontSize = 14.sp,
        fontFamily = AppFontFamily
    )
}

/** Right-hand value of a profile line, one line, cut with an ellipsis. */
@Composable
fun ProfileValue(text: String, modifier: Modifier) {
    // Only the end side gets the margin, and the single line with an ellipsis keeps a long value
    // from making the row taller.
    Text(
        text = text,
        modifier = modifier.padding(end = 20.dp, top = 8.dp, bottom = 8.dp),
        color = AppColors.primaryText,
        fontSize = 14.sp,
        fontFamily = AppFontFamily,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
