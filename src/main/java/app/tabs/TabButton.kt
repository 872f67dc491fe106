/*
 * Draws one tab as a 66dp-tall selectable cell holding a rounded pill. The `selected` flag
 * switches the pill's fill and text colour, and taps are passed straight to onClick. The cell is
 * marked with the Tab role so accessibility services treat it as one tab in a group.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun TabButton(text: String, selected: Boolean, onClick: () -> Unit) {
    // A selected tab gets a linear gradient between two accent colours. Otherwise a flat swatch is
    // wrapped in SolidColor, so both branches give a Brush for background.
    val background = if (selected) Brush.linearGradient(
        listOf(
            AppColors.accentL,
            AppColors.accentM,
        )
    ) else SolidColor(AppColors.swatchV)
    // The 66dp height matches TabRow's Surface height. selectable reports the selected state and
    // shows an unbounded ripple that can draw outside the cell, and the remembered interaction
    // source keeps that ripple state across recompositions.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .height(66.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = true,
                role = Role.Tab,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clip comes before background, so the fill takes the rounded shape. The padding comes
        // after it, so it insets the text without shrinking the coloured pill. A 24dp radius is
        // more than half of 42dp, so the ends render fully round.
        Box(
            modifier = Modifier
                .height(42.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(background)
                .padding(horizontal = 24.dp)
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .align(Alignment.Center),
                color = if (selected) {
                    // White text sits on the gradient of the selected tab; unselected tabs use
                    // another theme swatch.
                    AppColors.swatchWhite
                } else {
                    AppColors.swatchP
                },
                fontFamily = AppTypography.poetsenoneFamily,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
