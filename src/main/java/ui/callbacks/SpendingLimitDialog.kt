/*
 * Shows a modal dialog telling the user that a purchase amount is limited, with the spendingLimit
 * string inserted into the description. A rounded card is stacked over a coloured footer strip,
 * and a separate back pill sits below the card, all centred in one column. Every way out goes
 * through the same dismissRequest callback: system dismissal, the OK button and the back pill. The
 * caller therefore owns hiding the dialog, for example by clearing whatever state shows it.
 */
package ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import app.ui.buttons.GradientButton
import com.ralravio.tokyocatch.R
import app.theme.AppColors
import app.theme.ChipStyles
import app.theme.AppTypography

@Composable
fun showSpendingLimit(
    spendingLimit: String,
    dismissRequest: () -> Unit
) {
    // Tapping outside the dialog or pressing system back also calls dismissRequest, the same
    // callback the two on-screen controls use.
    Dialog(onDismissRequest = dismissRequest) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box stacks its children in one area. The card's 12dp bottom padding makes the Box
            // 12dp taller than the card's background. The 50dp footer, aligned to the bottom,
            // shows only that 12dp band beneath the card, and its other 38dp lie behind the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The card is drawn above the footer strip that peeks out below it
                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(AppColors.cardBackground, RoundedCornerShape(40.dp))
                        .zIndex(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This title uses the fixed display font at 20sp. The description below keeps
                    // the default font at 13sp.
                    Text(
                        text = stringResource(R.string.purchase_amount_limited),
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 28.dp)
                            .fillMaxWidth(),
                        color = AppColors.cardText,
                        fontSize = 20.sp,
                        fontFamily = AppTypography.sfProDisplayFamily,
                        textAlign = TextAlign.Center
                    )
                    // spendingLimit is passed as the format argument of the string resource, so it
                    // appears exactly as the caller formatted it. No number or currency formatting
                    // happens here.
                    Text(
                        text = stringResource(R.string.lbl_purchase_amount_limited_description, spendingLimit),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
                            .fillMaxWidth(),
                        color = AppColors.cardText,
                        fontSize = 13.sp
                    )

                    // The OK button only closes the dialog and confirms nothing. It calls
                    // dismissRequest just as the back pill does.
                    GradientButton(
                        Modifier
                            .padding(horizontal = 52.dp, vertical = 16.dp)
                            .fillMaxWidth(),
                        stringResource(R.string.ok),
                        56.dp
                    ) { dismissRequest() }
                }

                // chipStyle is used as a pair: its first element is the footer's background colour
                // and its second is its shape. The footer therefore follows whatever chip styling
                // that object defines.
                val footerStyle = ChipStyles.chipStyle
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(footerStyle.first, footerStyle.second)
                        .align(Alignment.BottomCenter)
                )
            }

            // The 20dp top padding sits outside the pill's background and leaves a gap below the
            // card stack. The 20dp by 8dp padding sits inside the rounded background.
            Text(
                text = stringResource(R.string.popup_back),
                modifier = Modifier
                    .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                    .wrapContentSize()
                    .background(AppColors.backButtonBackground, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .padding(horizontal = 20.dp, vertical = 8.dp)
                    .clickable { dismissRequest() },
                color = AppColors.backButtonText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.accentFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
