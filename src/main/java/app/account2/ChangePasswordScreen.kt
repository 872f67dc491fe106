/*
 * Shows a change-password dialog that collects the current, new and retyped password and sends
 * them to an AccountViewModel. The Save button sets sendingState and calls changePassword, and
 * sendingState shows a LoadingDialog. Three LiveData-backed results from the view model are
 * observed: passwordChanged closes the dialog, passwordMismatch shows a mismatch toast and
 * passwordErrorMessage shows the server message. Each of these results clears sendingState, so the
 * loading overlay stays up from the tap until one of them arrives.
 */
package app.account2

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.account.AccountViewModel
import app.bridge.AccountManager
import `in`.PlaceholderTextField
import alerts.AlertAnimation
import app.dialog.LoadingDialog
import livedata.effect.observeAsState
import app.theme.AppColors
import app.theme.AppTypography
import org.koin.compose.getKoin
import com.ralravio.tokyocatch.R

/**
 * dismissAction is the single exit path: it runs on an outside tap or back press, on "not now", on
 * success, and before forgotPassword when the link is tapped.
 */
@Composable
fun ChangePasswordScreen(
  forgotPassword: () -> Unit,
  dismissAction: () -> Unit,
) {
  val context = LocalContext.current
  // The AccountViewModel is remembered, so its state flows are kept across recompositions of
  // this screen.
  val accountManager = getKoin().get<AccountManager>()
  val accountViewModel = remember { AccountViewModel(accountManager) }
  // The three inputs are plain strings that live only in this composition and are passed to
  // changePassword exactly as typed.
  var currentPassword by remember { mutableStateOf("") }
  var newPassword by remember { mutableStateOf("") }
  var retypePassword by remember { mutableStateOf("") }
  // True from the Save tap until one of the three observed results sets it back to false.
  var sendingState by remember { mutableStateOf(false) }

  val passwordChangedState = accountViewModel.passwordChanged.observeAsState()
  // This block runs whenever this body composes while the observed value is non-null, so its side
  // effects follow the value rather than a single event.
  passwordChangedState.value?.let {
    sendingState = false
    dismissAction.invoke()
  }

  val passwordMismatchState = accountViewModel.passwordMismatch.observeAsState()
  passwordMismatchState.value?.let {
    sendingState = false
    Toast.makeText(
        context,
        context.getString(R.string.error_password_mismatch),
        Toast.LENGTH_SHORT,
    )
        .show()
  }

  // Unlike the other two results, this one carries the message to show, wrapped so that it can be
  // consumed once.
  val passwordErrorMessageState = accountViewModel.passwordErrorMessage.observeAsState()
  passwordErrorMessageState.value?.let {
    // When getContentIfNotHandled returns null because the message was already consumed, the toast
    // falls back to an empty string.
    Toast.makeText(context, it.getContentIfNotHandled() ?: "", Toast.LENGTH_SHORT).show()
    sendingState = false
  }

  Dialog(onDismissRequest = { dismissAction.invoke() }) {
    Column(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .wrapContentSize()
            .background(AppColors.background, RoundedCornerShape(10.dp))
            .alpha(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The loading overlay is composed inside this column, above the title, only while
      // sendingState is true.
      if (sendingState) {
        LoadingDialog(stringResource(R.string.loading_sending), AlertAnimation.PROGRESS)
      }
      Text(
          text = stringResource(R.string.changePassword),
          modifier = Modifier.padding(top = 20.dp, bottom = 18.dp),
          color = AppColors.title,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = AppTypography.defaultFontFamily,
      )
      // A full-width 0.5.dp strip filled with the divider colour serves as the line under the
      // title.
      Spacer(
          modifier = Modifier
              .fillMaxWidth()
              .height(0.5.dp)
              .background(AppColors.divider),
      )
      PlaceholderTextField(
          modifier = Modifier.wrapContentHeight(),
          value = currentPassword,
          placeholder = stringResource(R.string.currentPasswordHint),
          onValueChange = { newValue -> currentPassword = newValue },
      )
      PlaceholderTextField(
          modifier = Modifier.wrapContentHeight(),
          value = newPassword,
          placeholder = stringResource(R.string.newPasswordHint),
          onValueChange = { newValue -> newPassword = newValue },
      )
      PlaceholderTextField(
          modifier = Modifier.wrapContentHeight(),
          value = retypePassword,
          placeholder = stringResource(R.string.retypePasswordHint),
          onValueChange = { newValue -> retypePassword = newValue },
      )
      Text(
          text = stringResource(R.string.forgot_password),
          modifier = Modifier
              .padding(top = 18.dp, bottom = 10.dp)
              .width(190.dp)
              .height(20.dp)
              .clickable {
                // Close this dialog before opening the forgot-password flow
                dismissAction()
                forgotPassword()
              },
          color = AppColors.link,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = AppTypography.defaultFontFamily,
          textAlign = TextAlign.Center,
      )
      // Nothing is validated here. sendingState is set before the call so the overlay appears
      // immediately, and only the observed results clear it.
      Button(onClick = {
        sendingState = true
        accountViewModel.changePassword(
            currentPassword,
            newPassword,
            retypePassword,
        )
      },
          modifier = Modifier
              .width(190.dp)
              .height(44.dp),
          shape = RoundedCornerShape(22.dp),
          colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.button),
          content = SaveButtonHolder.content)
      // The label is upper-cased with the current locale, matching the Save button text.
      Text(
          text = stringResource(R.string.not_now).toUpperCase(Locale.current),
          modifier = Modifier
              .padding(top = 21.dp, bottom = 19.dp)
              .width(190.dp)
              .height(20.dp)
              .clickable { dismissAction.invoke() },
          color = AppColors.secondaryText,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = AppTypography.defaultFontFamily,
          textAlign = TextAlign.Center,
      )
    }
  }
}
