/*
 * Draws a pill-shaped, full-width button with a horizontal gradient fill and a solid shadow layer
 * beneath it. An outer Box of the given height stacks two children: the clickable gradient box,
 * raised with zIndex, and a Spacer that fills the whole Box in the shadow colour. Because the
 * gradient box is padded 6dp at the bottom, the shadow shows as a strip under it, which gives a
 * raised look. Taps on the gradient area call onClick.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun GradientButton(
    modifier: Modifier,
    text: String,
    height: Dp,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(height)
    ){

        // Padding comes before background, so the gradient stops 6dp short of the bottom: with a
        // height of 56dp it is 50dp tall over a 56dp shadow. zIndex 1f keeps it above the Spacer
        // that is declared after it.
        Box(
            modifier = Modifier
                .padding(bottom = 6.dp)
                .zIndex(1f)
                .fillMaxSize()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            AppColors.accentV,
                            AppColors.accentW
                        )
                    ),
                    shape = RoundedCornerShape(40.dp)
                )
                .clip(RoundedCornerShape(40.dp))
                .clickable { onClick() }
        ){

            Text(
                text = text,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                fontFamily = AppTypography.poetsenoneFamily,
                fontSize = 20.sp,
                color = AppColors.swatchWhite,
                textAlign = TextAlign.Center
            )

        }

        // Backdrop layer; the button above has a higher zIndex and leaves 6dp of it visible at the bottom
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.buttonShadow, RoundedCornerShape(40.dp))
                .align(Alignment.BottomCenter)
        )
    }
}
