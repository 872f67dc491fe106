/*
 * Two composables draw a gem store: a tappable banner offering free gems, and a card for one
 * GemBundle. Neither holds state. The caller supplies the current selection and a click callback,
 * and recomposes with new values after a tap. A card fades to 25% opacity while some other bundle
 * is selected. When the caller passes selected = true, the card gets a gradient frame, a "popular"
 * label and a gradient price pill. A card's image is chosen from fixed gem-count thresholds.
 */
package app.elralin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.GemBundle
import java.util.Locale
import app.theme.AppColors
import app.theme.AppTypography

/**
 * A full-width row 86dp tall with a rounded gradient background. A tap anywhere on the row calls
 * onClick; its children add no click handling of their own.
 */
@Composable
fun FreeGemsBanner(onClick: () -> Unit) {
    // Padding comes before background and clickable, so the gradient and the tap area are both
    // inset 16dp from the sides and top.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(86.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        AppColors.accentR,
                        AppColors.accentS,
                        AppColors.accentQ
                    )
                ),
                shape = RoundedCornerShape(20.dp)
            )
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(id = R.drawable.ic_free_gems),
            contentDescription = "gem symbol",
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                .wrapContentSize()
        )
        // This is the only weighted child, so it takes all the width left by the image and the
        // fixed 88dp pill. The text may wrap to at most 2 lines.
        Text(
            text = stringResource(id = R.string.get_free_bonus_gems_here),
            modifier = Modifier
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                .wrapContentSize()
                .weight(8f, fill = true),
            color = AppColors.accentU,
            fontSize = 20.sp,
            fontFamily = AppTypography.titleFont,
            maxLines = 2
        )

        // The pill label is 13sp unless the device's default locale language is "ja", in which
        // case it is 10sp.
        var fontSize: TextUnit = 13.sp
        if (Locale.getDefault().language == "ja") {
            fontSize = 10.sp
        }
        // The pill is a fixed 88x36dp box and is decorative only. Taps on it reach the row's
        // clickable.
        Box(
            Modifier
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .height(36.dp)
                .width(88.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            AppColors.freeButtonGradientStart,
                            AppColors.freeButtonGradientEnd
                        )
                    ),
                    shape = RoundedCornerShape(30.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.get_free),
                color = AppColors.swatchB,
                fontSize = fontSize,
                fontWeight = FontWeight.Black,
                fontFamily = AppTypography.titleFont,
                textAlign = TextAlign.Center,
            )
        }
    }
}


/**
 * Renders one bundle. selectedBundle drives the fading, while selected drives the highlighted
 * styling. The two are independent parameters, so the caller must keep them consistent.
 */
@Composable
fun GemBundleCard(
    bundle: GemBundle,
    selectedBundle: GemBundle?,
    selectedAction: (GemBundle) -> Unit,
    selected: Boolean = false
) {
    // Uses Kotlin != (equals). If selectedBundle is A and this bundle is B, alpha is 0.25. If
    // nothing is selected, every card stays at 1.
    var alpha = 1f
    if (selectedBundle != null && selectedBundle != bundle) {
        alpha = 0.25f
    }
    // A selected card gets a gradient fill; other cards get a solid translucent fill.
    val bg = if (selected) Brush.horizontalGradient(
        listOf(
            AppColors.accentB,
            AppColors.accentA,
        )
    ) else SolidColor(AppColors.swatchWhiteAlpha)
    // alpha is applied before background, so the fade covers the background and every child drawn
    // inside the card.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .alpha(alpha)
            .background(
                bg,
                if (selected) RoundedCornerShape(25.dp) else RoundedCornerShape(20.dp)
            )
            .clickable {
                // Only reports the tapped bundle. The card changes its look only after the caller
                // recomposes it with a new selection.
                selectedAction(bundle)
            }
    ) {
        // The extra label row makes a selected card taller than an unselected one.
        if (selected) {
            Text(
                text = stringResource(id = R.string.popular),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 8.dp)
                    .wrapContentSize(),
                color = AppColors.swatchB,
                fontSize = 13.sp,
                fontWeight = FontWeight.Black,
                fontFamily = AppTypography.titleFont,
            )
        }
        // When selected, a 4dp inset on the sides and bottom leaves the outer gradient visible as
        // a border around this inner row.
        Row(
            modifier = Modifier
                .padding(
                    start = if (selected) 4.dp else 0.dp,
                    top = 0.dp,
                    end = if (selected) 4.dp else 0.dp,
                    bottom = if (selected) 4.dp else 0.dp
                )
                .fillMaxWidth()
                .height(86.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            AppColors.accentD,
                            AppColors.gemRowGradientEnd
                        )
                    ),
                    RoundedCornerShape(20.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // drawable resource ids for the bundle size tiers
            var resImg: Int = 2131231371
            // The bounds are strict upper limits checked in order. 599 gems takes the first
            // branch, 600 or 1500 falls to a later branch, and 2500 or more keeps the initial
            // value.
            if (bundle.gems < 600) {
                resImg = 2131230904
            } else if (bundle.gems < 1200) {
                resImg = 2131230894
            } else if (bundle.gems < 1800) {
                resImg = 2131231444
            } else if (bundle.gems < 2500) {
                resImg = 2131231299
            }

            Image(
                painter = painterResource(id = resImg),
                contentDescription = "gem symbol",
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                    .wrapContentSize()
            )
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight makes this column fill the width left beside the fixed 88dp price
                    // pill.
                    Column(
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .fillMaxWidth()
                            .weight(8f, fill = true)
                    ) {
                        Text(
                            text = bundle.name,
                            modifier = Modifier.wrapContentSize(),
                            color = AppColors.swatchB,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = AppTypography.bodyFont
                        )
                        // The gem count is passed as the format argument of the num_gems string
                        // resource.
                        Text(
                            text = stringResource(id = R.string.num_gems, bundle.gems),
                            modifier = Modifier
                                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                                .wrapContentSize(),
                            color = AppColors.swatchB,
                            fontSize = 20.sp,
                            fontFamily = AppTypography.titleFont
                        )
                    }
                    // The price pill reuses the card's selected gradient when selected, and its
                    // own gradient otherwise.
                    Box(
                        Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                            .height(36.dp)
                            .width(88.dp)
                            .background(
                                if (selected) Brush.horizontalGradient(
                                    listOf(
                                        AppColors.accentB,
                                        AppColors.accentA
                                    )
                                ) else Brush.horizontalGradient(
                                    listOf(
                                        AppColors.priceButtonGradientStart,
                                        AppColors.priceButtonGradientEnd
                                    )
                                ),
                                RoundedCornerShape(30.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = bundle.price.formatted,
                            color = AppColors.swatchB,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = AppTypography.titleFont,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // The description sits in its own row beneath the name, count and price.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = bundle.shortDescription,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        color = AppColors.swatchB,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = AppTypography.bodyFont
                    )
                }
            }
        }
    }
}
