/*
 * Holds a button label as a composable lambda with a RowScope receiver, suitable as Button
 * content. It upper-cases the send_my_password string with the current locale and draws it bold in
 * the background colour, so it contrasts with the button fill.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import app.theme.AppColors
import app.theme.AppTypography
import com.ralravio.tokyocatch.R

object SendPasswordButtonHolder {
    val content: @Composable RowScope.() -> Unit = {
        val string = stringResource(R.string.send_my_password).toUpperCase(Locale.current)
        Text(
            text = string,
            color = AppColors.background,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTypography.defaultFontFamily,
        )
    }
}
