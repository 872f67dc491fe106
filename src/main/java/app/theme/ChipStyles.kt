package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Object that contains styles for chips.
 */
object ChipStyles {
    /**
     * A pair representing the chip style: a color and a shape rounded at the bottom corners.
     */
    val chipStyle: Pair<Color, RoundedCornerShape> = Pair(
        first = AppColors.swatchJ,
        second = RoundedCornerShape(
            0.dp,
            0.dp,
            40.dp,
            40.dp
        )
    )
}
