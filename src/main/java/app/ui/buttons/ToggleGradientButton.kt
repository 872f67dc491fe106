/*
 * Draws a rounded, full-width button whose gradient and opacity follow an enabled flag. When
 * enabled it uses one gradient pair at full alpha and calls onClick on tap. When disabled it
 * switches to a second pair at 0.6 alpha, and taps do nothing. Unlike GradientButton it has no
 * shadow layer, so the 6dp bottom padding leaves empty space.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun ToggleGradientButton(
    modifier: Modifier,
    text:String,
    height: Dp,
    enabled: Boolean,
    onClick: () -> Unit
) {

    val gradientColors = if (enabled){
        listOf(AppColors.accentV, AppColors.accentW)
    } else{
        listOf(AppColors.accentX, AppColors.accentY)
    }

    val alpha = if (enabled) 1f else 0.6f

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(height)
            .padding(bottom = 6.dp)
            .zIndex(1f)
            .fillMaxSize()
            .background(
                brush = Brush.horizontalGradient(gradientColors),
                shape = RoundedCornerShape(10.dp)
            )
            .alpha(alpha)
            .clip(RoundedCornerShape(10.dp))
            .clickable { if (enabled) onClick() }

    ){

        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            color = AppColors.swatchWhite,
            fontFamily = AppTypography.sfProDisplayFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }
}
