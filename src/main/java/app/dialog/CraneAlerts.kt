/*
 * Shows one modal alert whose image, title, text and buttons depend on a dialog type, with an
 * optional star animation and an optional progress bar under the card. CraneAlert first remembers
 * state holders with default values. A when over the type then overwrites them on every
 * composition, and the layout below only reads them. Button taps go back to the caller through
 * onPositive and dismissRequest, and the composable has no visibility flag of its own, so the
 * caller decides when it leaves composition.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.ui.buttons.GradientButton
import coil.compose.AsyncImage
import com.ralravio.tokyocatch.R
import app.crane.state.DateFormatter
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ChipStyles
import app.model.MaintenanceDetail

/**
 * The caller must keep this in composition and remove it in response to dismissRequest or
 * onPositive. The Float parameter named modifier drives the progress bar. From move, only
 * prize.imageUrl and prize.description are read. From maintenance, only startsAt and endsAt are
 * read.
 */
@Composable
fun CraneAlert(
    type: DialogType = DialogType.UNLOCK_SHIPPING,
    onPositive: () -> Unit,
    dismissRequest: () -> Unit,
    move: com.ralravio.tokyocatch.models.Crane? = null,
    maintenance: MaintenanceDetail? = null,
    modifier: Float = 0F // progress of the bar below the dialog, hidden unless positive
) {
    // The CRANE_WIN branch turns this on and the second onFinish turns it off; it decides whether
    // StarAlertView is composed at all.
    val showProgress = remember { mutableStateOf(false) }
    // default star view state
    val starViewState = remember { mutableStateOf(StarState.NONE) }
    // Stays false for the first star phase and becomes true at the same moment the state switches
    // to CRANE_STAR.
    val starViewAnimated = remember { mutableStateOf(false) }

    // The branches below only ever set showAvatar, showAvatarResource and showDismissButton to
    // false. Because remember keeps them, once cleared they stay false for as long as this
    // CraneAlert stays composed, even if type later changes.
    val showAvatar = remember { mutableStateOf(true) }
    // Only CRANE_READY and CRANE_WIN fill this from the move's prize, falling back to an empty
    // string when the move or prize is null.
    val imageUrl = remember { mutableStateOf("") }
    val showAvatarResource = remember { mutableStateOf(true) }
    // Holds a drawable id for the top icon; 0 is the default and means no icon, because the layout
    // draws the icon only for a non-zero id.
    val showAvatarResourceImage = remember { mutableStateOf(0) }
    val unlockShippingTitle = stringResource(R.string.my_items_popup_unlock_shipping_title)
    // stringResource is read outside remember because it is a composable call and remember's
    // calculation lambda is not. These unlock-shipping defaults are also what a type falling to
    // the else branch shows.
    val alertTitle = remember {
        mutableStateOf(unlockShippingTitle)
    }
    val unlockShippingMessage = stringResource(R.string.my_items_popup_unlock_shipping_message)
    val alertDescription = remember {
        mutableStateOf(unlockShippingMessage)
    }
    // Labels start empty. Every listed branch either sets confirmButton or clears
    // showConfirmButton, so a shown confirm button always has a label.
    val confirmButton = remember { mutableStateOf("") }
    val dismissButton = remember { mutableStateOf("") }
    val showDismissButton = remember { mutableStateOf(true) }
    // Only RATING turns this on; it adds a separate "later" pill below the card.
    val showSecondaryButtons = remember { mutableStateOf(false) }
    val showConfirmButton = remember { mutableStateOf(true) }
    // Feeds DialogProperties, so false blocks dismissal by back press and outside tap. The in-card
    // dismiss text still calls dismissRequest directly.
    val dismissible = remember { mutableStateOf(true) }

    // Configure the alert content for the given type
    when (type) {
        // The when runs on every recomposition and writes the same values again each time. Most
        // branches hide the remote image and supply a drawable icon instead.
        DialogType.UNLOCK_SHIPPING -> {
            clearFlag(showAvatar)
            alertTitle.value =
                stringResource(R.string.my_items_popup_unlock_shipping_title)
            alertDescription.value =
                stringResource(R.string.my_items_popup_unlock_shipping_message)
            confirmButton.value =
                stringResource(R.string.my_items_popup_unlock_shipping_confirm_action)
        }
        // The remote prize image replaces the drawable icon. Because the dialog is not
        // dismissible, only the play and do-not-play buttons can answer it.
        DialogType.CRANE_READY -> {
            dismissible.value = false
            imageUrl.value = move?.prize?.imageUrl ?: ""
            clearFlag(showAvatarResource)
            alertTitle.value =
                stringResource(R.string.crane_alerts_crane_ready_title)
            alertDescription.value = move?.prize?.description ?: ""
            confirmButton.value = stringResource(R.string.play_now)
            dismissButton.value = stringResource(R.string.do_not_play)
        }
        DialogType.CRANE_NOT_READY -> {
            clearFlag(showAvatar)
            // The icon is given as a raw numeric drawable id rather than an R.drawable reference;
            // painterResource later loads whatever id is stored.
            setIconRes(showAvatarResourceImage, 2131231170)
            alertTitle.value =
                stringResource(R.string.crane_alerts_crane_not_ready_title)
            alertDescription.value =
                stringResource(R.string.crane_alerts_crane_not_ready_description)
            clearFlag(showConfirmButton)
            dismissButton.value = stringResource(R.string.okay)
        }
        DialogType.CRANE_MAINTENANCE -> {
            clearFlag(showAvatar)
            setIconRes(showAvatarResourceImage, 2131231171)
            alertTitle.value =
                stringResource(R.string.crane_maintenance_popup_title)
            alertDescription.value =
                stringResource(R.string.crane_maintenance_popup_description)
            clearFlag(showConfirmButton)
            dismissButton.value =
                stringResource(R.string.close)
        }
        DialogType.SCHEDULED_MAINTENANCE -> {
            clearFlag(showAvatar)
            setIconRes(showAvatarResourceImage, 2131231242)
            // Both strings take a formatted argument: the title gets the start date alone, and the
            // description gets the start-to-end range. A null maintenance passes nulls through to
            // DateFormatter.
            alertTitle.value = stringResource(
                R.string.scheduled_maintenance_popup_title,
                DateFormatter.formatDate(maintenance?.startsAt)
            )
            alertDescription.value = stringResource(
                R.string.scheduled_maintenance_popup_description,
                DateFormatter.formatRange(
                    maintenance?.startsAt,
                    maintenance?.endsAt
                )
            )
            clearFlag(showConfirmButton)
            dismissButton.value =
                stringResource(R.string.close)
        }
        // Sets dismissible to true explicitly, while the other branches only ever set it to false.
        DialogType.ACCOUNT_REQUIRED -> {
            clearFlag(showAvatar)
            dismissible.value = true
            setIconRes(showAvatarResourceImage, 2131231172)
            alertTitle.value =
                stringResource(R.string.account_required_title)
            alertDescription.value =
                stringResource(R.string.account_required_description)
            confirmButton.value = stringResource(R.string.login)
            dismissButton.value = stringResource(R.string.cancel)
        }
        // Shows the prize image with a single okay text button and starts the star sequence.
        DialogType.CRANE_WIN -> {
            dismissible.value = false
            imageUrl.value = move?.prize?.imageUrl ?: ""
            clearFlag(showAvatarResource)
            alertTitle.value =
                stringResource(R.string.crane_win_alert_title)
            alertDescription.value =
                stringResource(R.string.crane_win_alert_description)
            clearFlag(showConfirmButton)
            dismissButton.value = stringResource(R.string.okay)
            // Guarding on NONE makes the start happen only once. After the first pass the state is
            // CRANE_WIN or CRANE_STAR, so later recompositions neither restart the animation nor
            // show it again after it was hidden.
            if (starViewState.value == StarState.NONE) {
                showProgress.value = true
                starViewState.value = StarState.CRANE_WIN
            }
        }
        // Clears both image flags, so no picture appears at all, and turns showConfirmButton on
        // explicitly.
        DialogType.LOG_OUT -> {
            clearFlag(showAvatar)
            clearFlag(showAvatarResource)
            alertTitle.value =
                stringResource(R.string.log_out_popup_title)
            alertDescription.value =
                stringResource(R.string.log_out_popup_description)
            showConfirmButton.value = true
            confirmButton.value = stringResource(R.string.log_out)
        }
        // GRADUATE and ERROR keep only the confirm button and make the dialog non-dismissible, so
        // onPositive is the only way out.
        DialogType.GRADUATE -> {
            dismissible.value = false
            clearFlag(showAvatar)
            setIconRes(showAvatarResourceImage, R.drawable.ic_graduation)
            alertTitle.value = stringResource(R.string.graduate_title)
            alertDescription.value =
                stringResource(R.string.graduate_message)
            clearFlag(showDismissButton)
            confirmButton.value = stringResource(R.string.okay)
        }
        DialogType.ERROR -> {
            dismissible.value = false
            clearFlag(showAvatar)
            setIconRes(showAvatarResourceImage, 2131231171)
            alertTitle.value =
                stringResource(R.string.something_went_wrong)
            alertDescription.value =
                stringResource(R.string.no_google_services)
            clearFlag(showDismissButton)
            confirmButton.value = stringResource(R.string.okay)
        }

        // RATING replaces the in-card dismiss text with the "later" pill below the card; that pill
        // also calls dismissRequest.
        DialogType.RATING -> {
            clearFlag(showAvatar)
            setIconRes(showAvatarResourceImage, R.drawable.ic_review)
            alertTitle.value =
                stringResource(R.string.rating_header)
            alertDescription.value =
                stringResource(R.string.rating_message)
            clearFlag(showDismissButton)
            showSecondaryButtons.value = true
            confirmButton.value = stringResource(R.string.write_review)
        }
        else -> {}
    }

    // StarAlertView is composed next to the Dialog rather than inside its content, so it belongs
    // to the calling layout and not to the dialog window.
    if (showProgress.value) {
        StarAlertView(
            starState = starViewState.value,
            animate = starViewAnimated.value,
            orderID = "",
            onFinish = {
                if (starViewState.value == StarState.CRANE_WIN) {
                    // Worked sequence: NONE becomes CRANE_WIN with animate false. The first
                    // onFinish gives CRANE_STAR with animate true. The second onFinish finds
                    // CRANE_STAR and takes the else branch.
                    starViewState.value = StarState.CRANE_STAR
                    starViewAnimated.value = true
                } else {
                    // Removing the view ends the sequence. starViewState stays CRANE_STAR, so the
                    // NONE guard keeps the animation from coming back.
                    clearFlag(showProgress)
                }
            }
        )
    }

    // dismissRequest must remove the dialog from composition; dismissible only controls whether
    // back press and outside taps call it.
    Dialog(
        onDismissRequest = dismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissible.value,
            dismissOnClickOutside = dismissible.value
        )
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the card on top of the decorative bar beneath it.
            Box(
                modifier = Modifier
                    .width(287.dp)
                    .wrapContentHeight()
            ) {
                // The 12dp bottom padding lies outside the card background. zIndex 1 draws the
                // card over the 50dp bar aligned to the Box bottom, so only the lowest 12dp of the
                // bar shows and the other 38dp stays hidden behind the card.
                Column(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .width(287.dp)
                        .wrapContentHeight()
                        .background(AppColors.dialogBackground, RoundedCornerShape(40.dp))
                        .zIndex(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {  // Image at the top of the alert
                    // The remote image is 198dp tall, with only the top corners rounded to match
                    // the card's 40dp corners. The numeric placeholder drawable is shown while it
                    // loads.
                    if (showAvatar.value) {
                        AsyncImage(
                            model = imageUrl.value,
                            contentDescription = "User avatar",
                            modifier = Modifier
                                .height(198.dp)
                                .clip(RoundedCornerShape(40.dp, 40.dp, 0.dp, 0.dp)),
                            placeholder = painterResource(2131231236),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Both checks matter. The flag lets a branch hide the icon, and the non-zero
                    // test skips types that never set an id, since 0 is not a valid resource id
                    // for painterResource.
                    if (showAvatarResource.value && showAvatarResourceImage.value != 0) {
                        Image(
                            painter = painterResource(showAvatarResourceImage.value),
                            contentDescription = "Image",
                            modifier = Modifier
                                .padding(top = 32.dp)
                                .wrapContentSize(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Alert Title
                    Text(
                        text = alertTitle.value,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                            .fillMaxWidth(),
                        color = AppColors.accentH,
                        fontSize = 20.sp,
                        fontFamily = AppTypography.defaultTextStyle,
                        textAlign = TextAlign.Center
                    )

                    // Description
                    Text(text = alertDescription.value,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                            .width(214.dp),
                        color = AppColors.swatchA,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.sfProDisplayFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )

                    // Calls onPositive directly; the dialog stays up until the caller removes it.
                    if (showConfirmButton.value) {
                        GradientButton(
                            Modifier
                                .padding(top = 16.dp)
                                .width(190.dp),
                            confirmButton.value,
                            56.dp
                        ) {
                            onPositive()
                        }
                    }

                    // clickable comes after the 10dp vertical padding, so of the 40dp height only
                    // the inner 20dp band reacts to taps.
                    if (showDismissButton.value) {
                        Text(
                            text = dismissButton.value,
                            modifier = Modifier
                                .width(190.dp)
                                .height(40.dp)
                                .padding(vertical = 10.dp)
                                .clickable { dismissRequest() },
                            color = AppColors.dismissText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTypography.sfProDisplayFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                // Bar drawn below the dialog body
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(ChipStyles.chipStyle.first, ChipStyles.chipStyle.second)
                        .align(Alignment.BottomCenter)
                )
            }

            // The progress value is expected in 0..1. For example, 0.25 fills a quarter of the
            // 287dp track, about 72dp, while zero or a negative value hides the bar entirely.
            if (modifier > 0F) {
                LinearProgressIndicator(
                    progress = modifier,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                        .height(8.dp)
                        .width(287.dp)
                        .clip(RoundedCornerShape(18.dp)),
                    color = AppColors.progressBar,
                    backgroundColor = AppColors.progressTrack
                )
            }

            // Show the "later" option
            if (showSecondaryButtons.value) {
                // The background is applied before the inner padding, so the pill includes that
                // padding. clickable comes after the padding, so only the text area inside the
                // pill reacts to taps.
                Text(
                    text = stringResource(R.string.later),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .wrapContentSize()
                        .background(AppColors.laterBackground, RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(20.dp))
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .clickable { dismissRequest() },
                    color = AppColors.laterText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.sfProDisplayFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The type branches use this to switch a layout flag off; composables that read the flag recompose
 * after the write.
 */
fun clearFlag(flag: androidx.compose.runtime.MutableState<Boolean>) {
    flag.value = false
}

/**
 * Stores a drawable id for the top icon; any non-zero value is later passed to painterResource.
 */
fun setIconRes(iconRes: androidx.compose.runtime.MutableState<Int>, res: Int) {
    iconRes.value = res
}
