/*
 * Shows styled Spanned text by hosting a platform TextView inside Compose, so the spans are drawn
 * by the view itself.
 */
package ui.text

import android.text.Spanned
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SpannedText(text: Spanned, modifier: Modifier, fontSize: TextUnit, color: Int) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setText(text)
                // Only the number of the TextUnit is passed on, and TextView reads it as scaled
                // pixels, so 16.sp becomes 16.
                textSize = fontSize.value
                setTextColor(color)
            }
        }
    )
}
