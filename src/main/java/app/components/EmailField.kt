/*
 * Holds no text of its own: a keystroke appears only after the caller passes the new string back
 * as value. The decoration box layers the placeholder and the editable text in one Box and draws a
 * thin divider below them. The label and the typed text both use 15 sp and the same font family,
 * but each sets these separately.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Single-line e-mail address field with an underline; [label] is shown while it is empty.
 * Every edit goes to [onValueChange]; the caller holds the text and passes it back as [value].
 */
@Composable
fun EmailField(
    modifier: Modifier,
    value: String,
    label: String,
    onValueChange: (String) -> Unit
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        textStyle = TextStyle.Default.copy(
            color = AppColors.fieldText,
            fontSize = 15.sp,
            fontFamily = AppTypography.sfProDisplayFamily
        ),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        decorationBox = { innerTextField ->
            Column {
                Box {
                    // Shown only while value is empty, so it disappears with the first character
                    // and returns once the field is cleared.
                    if (value.isEmpty()) {
                        Text(
                            text = label,
                            color = AppColors.mutedText,
                            fontSize = 15.sp,
                            fontFamily = AppTypography.sfProDisplayFamily
                        )
                    }
                    // Compose requires the decoration box to call innerTextField exactly once.
                    // Because it comes after the label, it stacks on top of it from the same
                    // top-left corner.
                    innerTextField()
                }
                // Padding comes before background, so only the 0.5 dp strip is coloured and the 8
                // dp above it stays an empty gap under the text.
                Spacer(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(AppColors.divider)
                )
            }
        }
    )
}
