/*
 * Draws one purchase as a tappable row that opens the invoice screen for it. The left column takes
 * most of the width and stacks the gem count, the creation time and the payment description. The
 * right column shows the formatted amount above an invoice icon. A one-dp divider closes each
 * item, so stacked items in the history list are separated without extra layout.
 */
package app.purchases

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.inner_screens.purchase_history.InvoiceScreenActivity
import com.ralravio.tokyocatch.models.Purchase
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun PurchaseItem(purchase: Purchase) {
    val context = LocalContext.current

    // Modifier order matters here: background comes before padding, so the colour fills the 12dp
    // bottom gap, while clickable comes after padding, so that gap is not part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.background)
            .padding(0.dp, 0.dp, 0.dp, 12.dp)
            .clickable {
                // putExtra only compiles here if Purchase is Parcelable or Serializable, and the
                // receiving activity must read it under the same "purchase" key, so renaming the
                // key on one side alone breaks the hand-off.
                val intent = Intent(context, InvoiceScreenActivity::class.java)
                intent.putExtra("purchase", purchase)
                context.startActivity(intent)
            }
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp, 24.dp)
        ) {
            Column(
                modifier = Modifier.weight(4f, true)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = 2131231101),
                        contentDescription = "Gems",
                        modifier = Modifier.wrapContentSize(),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        stringResource(R.string.num_gems, purchase.gemBundle.gems),
                        modifier = Modifier.padding(7.dp, 0.dp, 0.dp, 0.dp),
                        color = AppColors.secondaryText,
                        fontSize = 26.sp,
                        fontFamily = AppTypography.headingFont
                    )
                }
                Text(
                    purchase.createdAt,
                    color = AppColors.mutedText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.bodyFont
                )
                Text(
                    stringResource(R.string.str_payment_method, purchase.description),
                    color = AppColors.secondaryText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTypography.bodyFont,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Column(
                modifier = Modifier.weight(1.3f, true),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    purchase.amount.formatted,
                    modifier = Modifier.padding(0.dp, 4.dp, 0.dp, 1.dp),
                    color = AppColors.secondaryText,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTypography.bodyFont,
                    textAlign = TextAlign.End
                )
                // The icon has no click handler of its own, so tapping it opens the invoice
                // through the whole item's clickable.
                Image(
                    painter = painterResource(id = R.drawable.ic_invoice),
                    contentDescription = "Download Invoice",
                    modifier = Modifier.size(dimensionResource(id = R.dimen.purchase_list_item_invoice_imageSize)),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Divider line below each purchase
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.divider)
        )
    }

}
