/*
 * Renders a read-only invoice for one purchase as a Compose screen, reading the buyer's name from
 * the UserViewModel resolved through Koin and every other figure from the passed Purchase. The
 * layout is a fixed header row above a scrolling column holding the title, billing details, an
 * order summary card, the order total and a coloured contact footer. The only interaction is the
 * header callback, which finishes the hosting activity. The screen recomposes whenever the view
 * model's user value changes, so the billed-to name can appear after the rest of the invoice.
 */
package app.purchases

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Purchase
import com.ralravio.tokyocatch.models.User
import org.koin.androidx.compose.getViewModel
import player.ui.showPlaybackDialog
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.label.InfoLabel
import app.ui.value.InfoValue
import app.user.UserViewModel

/**
 * The caller must pass the activity that hosts this content, since closing the invoice is done by
 * finishing that activity rather than by navigating back.
 */
@Composable
fun InvoiceScreen(purchase: Purchase, activity: AppCompatActivity) {

    val viewModel = getViewModel<UserViewModel>()
    // collectAsState with no initial value reads the flow's current value, so this is a StateFlow;
    // a null user is allowed and is handled where the name is shown.
    val user: User? by viewModel.user.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // Placed in the outer column ahead of the scrolling column, so this header stays fixed
        // while the invoice body scrolls beneath it; its second argument finishes the activity and
        // showCancel is passed as true.
        showPlaybackDialog(
            stringResource(R.string.invoice),
            { activity.finish() },
            showCancel = true,
        )

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .background(AppColors.swatchO),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
            ) {
                // The 36dp top padding comes after the fixed 156dp height, so it is taken out of
                // that height: the picture gets 156 − 36 = 120dp and the top gap is part of the
                // 156dp.
                Image(
                    painter = painterResource(2131230919),
                    contentDescription = "Header",
                    modifier = Modifier
                        .height(156.dp)
                        .padding(top = 36.dp)
                )
                Text(
                    text = stringResource(R.string.invoice_name, purchase.name),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 19.dp),
                    color = AppColors.swatchWhite,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.heeboFamily,
                    textAlign = TextAlign.Center
                )
                // This spacer has no height of its own and only fills the width, so its 20dp top
                // and 6dp bottom padding give a 26dp gap.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 6.dp)
                )
                InfoLabel(stringResource(R.string.invoice_info_billed_to))
                // While the user is still null, the Elvis fallback shows an empty value under the
                // "billed to" label instead of failing; it fills in on recomposition once a user
                // arrives.
                InfoValue(user?.fullName ?: "")
                InfoLabel(stringResource(R.string.invoice_info_amount_paid))
                // The label and value pairs are emitted in sequence, so each label sits directly
                // above its value. Reordering these calls splits the pairs.
                InfoValue(purchase.amount.formatted)
                InfoLabel(stringResource(R.string.invoice_info_date_paid))
                InfoValue(purchase.createdAt)
                InfoLabel(stringResource(R.string.payment_method))
                InfoValue(purchase.description)
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp)
                )
                InfoLabel(stringResource(R.string.invoice_summary))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 19.dp)
                ) {
                    // Modifier order matters here: clip comes before background so the fill gets
                    // the 5dp rounded corners, and padding comes after background so the 18dp
                    // inset falls inside the coloured card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(5.dp))
                            .background(AppColors.swatchY)
                            .padding(18.dp)
                    ) {
                        // The string resource takes two format arguments in this order: the
                        // bundle's name, then its gem count.
                        Text(
                            text = stringResource(
                                R.string.invoice_summary_gem_bundle_name,
                                purchase.gemBundle.name,
                                purchase.gemBundle.gems
                            ),
                            modifier = Modifier.weight(1f),
                            color = AppColors.swatchWhite,
                            fontSize = 16.sp,
                            fontFamily = AppTypography.heeboFamily
                        )
                        // Without weight, wrapContentSize keeps the price at its natural width,
                        // and the weighted name text before it takes the rest of the row, pushing
                        // the price to the right edge.
                        Text(
                            text = purchase.gemBundle.price.formatted,
                            modifier = Modifier.wrapContentSize(),
                            color = AppColors.swatchWhite,
                            fontSize = 16.sp,
                            fontFamily = AppTypography.heeboFamily
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                ) {
                    Text(
                        text = stringResource(R.string.invoice_order_total),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        color = AppColors.swatchWhite,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.heeboFamily
                    )
                    // This total shows the gem bundle's price, the same figure as the summary row,
                    // not the purchase amount listed in the details above.
                    Text(
                        text = purchase.gemBundle.price.formatted,
                        modifier = Modifier.wrapContentSize(),
                        color = AppColors.swatchWhite,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTypography.heeboFamily
                    )
                }
            }

            // The 57dp top padding sits before height and background, so the gap above stays
            // uncoloured and the coloured footer block itself is 206dp tall.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 57.dp)
                    .height(206.dp)
                    .background(AppColors.swatchY),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.invoice_contact),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 45.dp),
                    color = AppColors.swatchC,
                    fontSize = 15.sp,
                    fontFamily = AppTypography.heeboFamily
                )
                Text(
                    text = stringResource(R.string.support_email),
                    modifier = Modifier.wrapContentSize(),
                    color = AppColors.swatchX,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.heeboFamily
                )
                // The logo's 32dp top padding is outside its wrapped size, so it only spaces the
                // logo below the contact text and does not shrink the image.
                Image(
                    painter = painterResource(R.drawable.ic_tokyocatch_footer),
                    contentDescription = "Logo",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 32.dp)
                )
            }
        }
    }
}
