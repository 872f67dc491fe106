/*
 * Draws a full-width, 64 dp header bar with a horizontal gradient and places up to three optional
 * controls on it with a ConstraintLayout. A cancel control sits at the start, the title in the
 * centre and a bold text button at the end. The boolean flags and the two strings choose which of
 * these appear. Tapping the cancel control calls onCancel, and tapping the end button calls
 * onConfirm.
 */
package player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.AppColors
import app.theme.AppTypography
import com.ralravio.tokyocatch.R

@Composable
fun showPlaybackDialog(
    title: String = "",
    onCancel: () -> Unit = {},
    showCancel: Boolean = false,
    useTextButtons: Boolean = false,
    onConfirm: () -> Unit = {},
    showClose: Boolean = false,
    subtitle: String = "",
) {
    // Width and height are fixed here; the gradient background is added on top of this modifier
    // below.
    val rectHeight = Modifier.fillMaxWidth().height(64.dp)
    val gradientColors = listOf(AppColors.headerGradientStart, AppColors.headerGradientEnd)

    ConstraintLayout(
        modifier = rectHeight.background(Brush.horizontalGradient(gradientColors))
    ) {
        // cancelRef and backRef both pin to the start edge, but the two cancel branches below
        // cannot both run, so they never overlap each other.
        val (cancelRef, backRef, titleRef, closeRef) = createRefs()

        // The title uses the poetsenone family and the end button uses the sfProDisplay family.
        val alumniFamily = AppTypography.poetsenoneFamily
        val promptFamily = AppTypography.sfProDisplayFamily
        val buttonColor = AppColors.swatchWhite

        // An empty title draws nothing in the centre.
        val hasTitle = title.length > 0
        // Both conditions are needed: showClose = true with subtitle = "" still hides the end
        // button.
        val hasSubtitle = showClose && subtitle.length > 0

        // With showCancel true, useTextButtons picks the style: false gives this arrow icon, true
        // gives the text label below.
        if (showCancel && !useTextButtons) {

            IconButton(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(backRef) {
                        // Linking both top and bottom to the parent centres the control vertically
                        // in the 64 dp bar.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                onClick = { onCancel() },
                content = BackButtonHolder.backButtonLambda
            )

        }
        if (showCancel && useTextButtons) {

            // The label text comes from the app's string resources.
            val cancelText = stringResource(R.string.cancel)

            // clickable comes before padding, so the 20 dp padding is part of the tap area. The
            // 0.6 alpha dims the label against the bar.
            Text(
                cancelText,
                modifier = Modifier
                    .clickable { onCancel() }
                    .padding(20.dp)
                    .wrapContentSize()
                    .alpha(0.6f)
                    .constrainAs(cancelRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                color = buttonColor
            )
        }

        if (hasTitle) {

            Text(
                title,
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(titleRef) {
                        // Constraining all four sides centres the title both ways, independent of
                        // the cancel and end controls.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                color = buttonColor,
                fontSize = 20.sp,
                fontFamily = alumniFamily
            )
        }

        if (hasSubtitle) {

            // Pinned to the end edge and centred vertically; a tap runs onConfirm.
            TextButton(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(closeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                onClick = { onConfirm() }) {

                Text(
                    subtitle,
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    color = buttonColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = promptFamily
                )
            }

        }
    }

}
