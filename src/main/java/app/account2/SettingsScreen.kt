/*
 * Shows the settings dialog, where four rows open information, privacy, terms of use and feedback,
 * and a log-out button appears only for a logged-in user. Each row receives an action object built
 * from the current context, so tapping a row runs that object rather than inline code. Two
 * remembered flags control nested dialogs drawn inside the same Dialog: the restart confirmation
 * and the log-out alert. The log-out button only raises its flag, and logging out happens through
 * the caller's onPositive, which the alert invokes.
 */
package app.account2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import settings.SettingsRepository
import app.dialog.ConfirmDialog
import app.dialog.CraneAlert
import app.dialog.DialogType
import app.settings.SettingsItem
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.ChipStyles
import com.ralravio.tokyocatch.R
import org.koin.androidx.compose.get

@Composable
fun SettingsScreen(
    isLoggedIn: Boolean,
    dismissRequest: () -> Unit,
    onPositive: () -> Unit,
) {
    val settingsService: SettingsRepository = get()

    val context = LocalContext.current

    // Starts false and is reset to false by the confirmation's trailing lambda, which removes the
    // restart dialog on the next recomposition.
    var showRestartAlert by remember {
        mutableStateOf(false)
    }

    // Set only by the log-out button's click and cleared by the alert's second callback.
    var showLogOutConfirmation by remember {
        mutableStateOf(false)
    }

    // A tap outside the panel or a back press calls the caller's dismissRequest.
    Dialog(
        onDismissRequest = { dismissRequest() },
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        if (showRestartAlert) {
            // RestartAppAction is built from the current context and runs on the positive button.
            ConfirmDialog(
                title = stringResource(id = R.string.restart_alert),
                message = stringResource(id = R.string.restart_alert_message),
                positiveText = stringResource(id = R.string.restart),
                negativeText = stringResource(id = R.string.later),
                onPositive = RestartAppAction(context),
            ) {
                showRestartAlert = false
            }
        }

        if (showLogOutConfirmation) {
            // onPositive is passed straight through, so this code does not clear
            // showLogOutConfirmation on that path; only the second lambda clears it.
            CraneAlert(
                DialogType.LOG_OUT,
                onPositive,
                {
                    showLogOutConfirmation = false
                }
            )
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Children of this Box stack in order, so the 50dp footer strip aligned to the bottom
            // is drawn over the lower part of the panel, including the 12dp gap below its rounded
            // background.
            Box(modifier = Modifier.fillMaxWidth(1f)) {
                // Modifier order matters here: the first padding sits outside the background and
                // leaves 12dp below it, while the second padding spaces the rows inside the
                // rounded background.
                Column(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .fillMaxWidth()
                        .background(AppColors.panelBackground, RoundedCornerShape(40))
                        .padding(horizontal = 30.dp, vertical = 18.dp)
                        .alpha(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // These action objects are rebuilt on each recomposition with the current
                    // context.
                    SettingsItem(
                        painterResource(R.drawable.ic_information),
                        stringResource(R.string.settings_information),
                        OpenInformationAction(context)
                    )
                    SettingsItem(
                        painterResource(R.drawable.ic_privacy),
                        stringResource(R.string.settings_privacy),
                        OpenPrivacyPolicyAction(context)
                    )
                    SettingsItem(
                        painterResource(R.drawable.ic_terms),
                        stringResource(R.string.settings_terms_of_use),
                        OpenTermsOfUseAction(context)
                    )
                    // Feedback is the only row whose action also receives dismissRequest.
                    SettingsItem(
                        painterResource(R.drawable.ic_feedback),
                        stringResource(R.string.feedback),
                        SendFeedbackAction(context, dismissRequest)
                    )

                    if (isLoggedIn) {
                        // clip comes before clickable, so the click ripple is bounded by the
                        // rounded shape, and the last padding sits inside the clickable area, so
                        // the whole padded button responds to taps.
                        Box(
                            modifier = Modifier
                                .padding(start = 0.dp, top = 20.dp, end = 0.dp)
                                .wrapContentHeight()
                                .alpha(1f)
                                .background(AppColors.logoutBackground, RoundedCornerShape(20.dp))
                                .clip(RoundedCornerShape(20.dp))
                                .clickable { showLogOutConfirmation = true }
                                .padding(horizontal = 13.dp, vertical = 12.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.log_out_account),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .align(Alignment.Center),
                                color = AppColors.logoutText,
                                fontSize = 14.sp,
                                fontFamily = AppFonts.secondary,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                // footerBackground holds the color and the shape of the bottom strip
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(ChipStyles.chipStyle.first, ChipStyles.chipStyle.second)
                        .align(Alignment.BottomCenter)
                )
            }

            // The empty text still takes layout space below the panel: 8dp of top padding plus one
            // line of 14sp text.
            Text(
                text = "",
                modifier = Modifier.padding(top = 8.dp),
                color = AppColors.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.primary,
            )
        }
    }
}
