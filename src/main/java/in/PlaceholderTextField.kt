package `in`

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Single-line field with an underline; enabled=false keeps the text visible but blocks editing.
 */
@Composable
fun PlaceholderTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true
) {
    // The initial value is read only on first composition; a later change to the value parameter
    // does not reset the field, since the remembered state keeps the user's edits.
    var textValue by remember { mutableStateOf(value) }
    // Local state is updated before onValueChange so the field shows the new value even if the caller
    // does not feed it back.
    BasicTextField(
        value = textValue,
        onValueChange = { changedText ->
            textValue = changedText
            onValueChange(changedText)
        },
        modifier = modifier.fillMaxWidth(1f),
        enabled = enabled,
        textStyle = TextStyle.Default.copy(
            color = AppColors.swatchH,
            fontSize = 15.sp,
            fontFamily = AppTypography.sfProDisplayFamily
        ),
        singleLine = true,
        maxLines = 1,
        visualTransformation = PasswordVisualTransformation(),
        decorationBox = { innerTextField ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp).fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Placeholder is shown only while the field is empty
                    if (textValue.isEmpty()) {
                        // The placeholder checks the local state rather than the parameter, so it
                        // hides as soon as the user types.
                        Text(text = placeholder, color = AppColors.swatchF)
                    }
                    // The inner field is drawn after the placeholder, so the typed text and cursor
                    // sit on top of it in the same box.
                    innerTextField()
                }
                // Thin underline below the field
                Spacer(
                    Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = AppColors.swatchD)
                )
            }
        }
    )
}
