/*
 * Builds a scrollable contact form with an illustrated intro line, a category dropdown, a message
 * field and a send button. Local Compose state ties these parts together. The dropdown's open flag
 * and the chosen category are read by the selector box and written by SelectCategoryAction. The
 * message text controls the hint and enables sending. Pressing send passes the context, the chosen
 * category string and the message to sendFeedbackEmail.
 */
package support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralravio.tokyocatch.R
import app.ui.buttons.ToggleGradientButton
import app.crane.state.sendFeedbackEmail
import app.theme.AppColors
import app.theme.AppFonts

/**
 * The object holds no state of its own. Every value lives in remembered Compose state inside
 * Content, so it resets when Content leaves the composition.
 */
object ContactUsScreen {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(AppColors.background)
                .fillMaxSize()
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The context is captured here because the send lambda runs outside composition, where
            // LocalContext cannot be read.
            val context = LocalContext.current

            // This starts as false, so the send button begins disabled until the message field
            // first receives non-empty text.
            var isSendEnabled by remember { mutableStateOf(false) }

            // This is true while the category dropdown is expanded; the selector box toggles it,
            // and a dismiss or a selection clears it.
            val state = remember { mutableStateOf(false) }
            // The categories come from a string array resource, so their order and wording follow
            // the resources for the current configuration.
            val categories = stringArrayResource(id = R.array.contact_us_title_array).toList()
            // This holds the chosen category's text, starting with the first array entry, or "s"
            // when the array is empty; the same string is shown in the box and sent with the
            // message.
            val selectedItemIndex = remember { mutableStateOf(categories.firstOrNull() ?: "s") }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_contact),
                    contentDescription = "decorative image",
                    modifier = Modifier.padding(start = 26.dp, top = 44.dp, end = 0.dp, bottom = 52.dp)
                )
                Text(
                    text = stringResource(R.string.contact_us_info_text),
                    modifier = Modifier.padding(start = 17.dp, top = 0.dp, end = 26.dp, bottom = 0.dp),
                    color = AppColors.text,
                    fontSize = 13.sp
                )
            }

            // Category selector: tapping the box toggles the dropdown
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .background(AppColors.fieldBackground, RoundedCornerShape(5))
                    .height(48.dp)
                    .fillMaxWidth()
                    .clickable(onClick = { state.value = !state.value })
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = selectedItemIndex.value,
                        modifier = Modifier
                            .height(48.dp)
                            .padding(12.dp),
                        color = AppColors.fieldText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.body
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_round_down_arrow),
                        contentDescription = "Open category",
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(12.dp)
                            .wrapContentSize()
                    )
                }

                // The menu is anchored to the enclosing Box and reads state for expanded; tapping
                // outside it calls onDismissRequest, which closes it.
                DropdownMenu(
                    expanded = state.value,
                    onDismissRequest = { state.value = false }) {
                    categories.forEach { category ->
                        DropdownMenuItem(
                            onClick = remember(state, selectedItemIndex, category) {
                                // The keyed remember keeps the same action object across
                                // recompositions and builds a new one only when a state holder or
                                // the category changes; invoking it closes the menu and stores the
                                // category.
                                SelectCategoryAction(category, state, selectedItemIndex)
                            }
                        ) {
                            CategoryMenuItem(
                                category
                            )
                        }
                    }
                }
            }

            // This is the message text typed by the user; it is the field's value, decides whether
            // the hint shows and is sent on click.
            var textHint by remember { mutableStateOf("") }

            // onValueChange stores every edit so the field displays it; typing "a" sets textHint
            // to "a" and sets isSendEnabled to true.
            BasicTextField(
                value = textHint,
                onValueChange = {
                    textHint = it
                    if (it.isNotEmpty()) {
                        isSendEnabled = true
                    }
                },
                modifier = Modifier
                    .padding(top = 10.dp)
                    .height(200.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle.Default.copy(
                    color = AppColors.text,
                    fontSize = 15.sp,
                    fontFamily = AppFonts.body
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .background(AppColors.fieldBackground, RoundedCornerShape(5))
                            .padding(12.dp)
                            .fillMaxWidth()
                    ) {
                        // Hint is shown only while the message is empty
                        if (textHint.isEmpty()) {
                            Text(
                                stringResource(R.string.contact_us_edit_text_hint),
                                color = AppColors.fieldText
                            )
                        }
                        // This is drawn after the hint, so the cursor and typed text sit on top of
                        // it in the same Box.
                        innerTextField()
                    }
                }
            )

            // isSendEnabled and the click lambda are passed positionally to ToggleGradientButton,
            // whose own code decides how it uses them.
            ToggleGradientButton(
                Modifier.padding(top = 13.dp, bottom = 16.dp),
                stringResource(id = R.string.send),
                58.dp,
                isSendEnabled,
                {
                    // The values are read at click time through their state holders, so the latest
                    // choice and message are sent.
                    sendFeedbackEmail(context, selectedItemIndex.value, textHint)
                }
            )
        }
    }
}
