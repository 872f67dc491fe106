/*
 * Shows a password-reset dialog where the user types an email address and taps the button to
 * request a reset. Typed text goes through EmailFieldListener into a remembered state, and
 * SendResetEmailAction reads that same state on click and passes it to the view model's
 * resetPassword. The view model's two observed values decide the outcome: a non-null invalid value
 * raises a toast, and a non-null succeeded value calls dismissAction.
 */
package app.account2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.account.AccountViewModel
import app.bridge.AccountManager
import app.components.EmailField
import livedata.effect.observeAsState
import app.theme.AppColors
import app.theme.AppFonts
import com.ralravio.tokyocatch.R
import org.koin.androidx.compose.getKoin

@Composable
fun ForgotPasswordScreen(
    dismissAction: () -> Unit
) {
    val context = LocalContext.current

    // The AccountViewModel is kept across recompositions, so its state survives redraws.
    val koin = getKoin()
    // The view model is built here with the AccountManager from Koin rather than taken from a
    // ViewModel store, so when this composable leaves composition, for example when the dialog is
    // removed, the view model and its observed values are discarded.
    val viewModel = remember { AccountViewModel(koin.get<AccountManager>()) }

    // Starts empty; the listener writes this state and the click action reads it, so both must be
    // given this same object.
    val email = remember { mutableStateOf("") }

    val isErrorMessage by viewModel.resetPasswordInvalid.observeAsState()
    val isCompleted by viewModel.resetPasswordSucceeded.observeAsState()

    // The toast shows once each time the error value changes to a non-null value. It always shows
    // the empty-address message, whatever the error was.
    LaunchedEffect(isErrorMessage) {
        if (isErrorMessage != null) {
            Toast.makeText(
                context,
                R.string.error_email_address_empty,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // This check runs during composition, not inside an effect, so dismissAction is called again
    // on every recomposition while the succeeded value stays non-null.
    if (isCompleted != null) {
        dismissAction.invoke()
    }

    // A back press or a tap outside the dialog goes through the same dismissAction as a successful
    // reset.
    Dialog(onDismissRequest = { dismissAction() }) {
        Column(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth()
                .background(AppColors.surface, RoundedCornerShape(10))
                .alpha(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.forgot_password),
                modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
                color = AppColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.primary,
            )

            Text(
                text = stringResource(id = R.string.forgot_password_subheader),
                modifier = Modifier.padding(bottom = 18.dp),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontFamily = AppFonts.primary,
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(AppColors.divider)
            )

            // Keying remember on the email state gives EmailField the same listener instance
            // across recompositions instead of a new one each time.
            EmailField(
                Modifier.wrapContentHeight(),
                email.value,
                stringResource(R.string.email),
                remember(email) { EmailFieldListener(email) }
            )
            Button(
                onClick = SendResetEmailAction(viewModel, email),
                modifier = Modifier
                    .padding(top = 21.dp, bottom = 19.dp)
                    .wrapContentWidth()
                    .height(44.dp),
                shape = RoundedCornerShape(22),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonBackground),
            ) {
                Text(text = stringResource(R.string.forgot_password))
            }
        }
    }
}
