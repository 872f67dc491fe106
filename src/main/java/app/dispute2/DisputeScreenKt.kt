/*
 * Renders a form for disputing a single play from a GameHistory record and reports the outcome
 * through onBack. Dispute categories come from DisputeCategoryViewModel and are observed as state.
 * The description text, picked image URIs, menu visibility and two flags live in remembered
 * Compose state local to the screen. The image picker appends content URIs, and the dropdown
 * writes the chosen category into the view model. The submit button passes the play log, the text
 * and a copy of the URI list to sendDispute, whose completion callback calls onBack(true), while
 * the cancel text calls onBack(false).
 */
package app.dispute2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import livedata.effect.observeAsState
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.GameHistory
import app.ui.buttons.GradientButton
import app.dispute.DisputeCategoryViewModel
import app.crane.state.DateFormatter
import app.dialog.LoadingDialog
import app.theme.AppColors
import app.theme.ChipStyles
import app.theme.AppTypography
import org.koin.androidx.compose.getViewModel

/**
 * Reads the current value of a Boolean state holder; reading .value during composition is what
 * makes the calling composable recompose when the value changes.
 */
fun readBooleanState(flow: MutableState<Boolean>): Boolean = flow.value

/**
 * Same read as readBooleanState, for the String holder that backs the category label.
 */
fun readStringState(flow: MutableState<String>): String = flow.value

/**
 * Identical in body to readBooleanState; used for the imageUploading flag in both the hint colour
 * and the submit check.
 */
fun readFlagState(flow: MutableState<Boolean>): Boolean = flow.value

/**
 * playLog supplies the id, play date and prize id shown in the card and is passed unchanged to
 * sendDispute; onBack gets true after a completed send and false on cancel.
 */
@Composable
fun DisputeScreen(
    playLog: GameHistory,
    onBack: (Boolean) -> Unit
) {
    // Captured here because LocalContext can only be read during composition, not inside the click
    // lambda that later hands it to sendDispute.
    val context = LocalContext.current
    // Resolved through Koin against the current ViewModelStoreOwner, so repeated compositions get
    // the same instance rather than a new one.
    val viewModel: DisputeCategoryViewModel = getViewModel()
    viewModel.loadDisputeCategories()
    // observeAsState yields null until the LiveData holds a value; the dropdown below treats null
    // as an empty list.
    val categoriesState = viewModel.categories.observeAsState()
    val categoryMenuOpen = remember { mutableStateOf(false) }
    val description = remember { mutableStateOf("") }
    // URIs accumulate in picking order; being a state list, each add recomposes the preview row.
    val imageUris = remember { mutableStateListOf<Uri>() }
    // Written only in the submit handler, set to true when no image is attached, and used to
    // colour the upload hint as an error.
    val imageUploading = remember { mutableStateOf(false) }
    // True from the moment submit is accepted until sendDispute's callback runs; while true the
    // loading dialog is composed.
    val submitting = remember { mutableStateOf(false) }

    // The dialog exists only while submitting is true, so clearing the flag in the send callback
    // removes it.
    if (readBooleanState(submitting)) {
        LoadingDialog(stringResource(R.string.sending_dispute))
    }

    // GetContent delivers null when the picker is dismissed without a choice, and such results are
    // dropped; picking the same URI twice stores it twice.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            imageUris.add(uri)
        }
    }

    // Outer scrolling column; the 300dp bottom padding adds extra scrollable space below the card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppColors.background)
            .padding(start = 24.dp, top = 50.dp, end = 24.dp, bottom = 300.dp)
    ) {
        // Stacks the card column and the bottom bar; on the card, the first bottom padding sits
        // outside the rounded background and the horizontal padding after it sits inside it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The card is drawn above the bottom bar that shares this Box
            Column(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
                    .background(AppColors.cardBackground, RoundedCornerShape(40.dp))
                    .padding(start = 24.dp, end = 24.dp)
                    .zIndex(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_dispute_header),
                    contentDescription = "Header image",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .wrapContentSize()
                )
                Text(
                    text = stringResource(R.string.dispute_play),
                    fontSize = 20.sp,
                    color = AppColors.title,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.headingFont,
                    modifier = Modifier.padding(top = 8.dp)
                )
                Text(
                    text = stringResource(R.string.dispute_play_message),
                    fontSize = 13.sp,
                    color = AppColors.body,
                    fontFamily = AppTypography.headingFont,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp)
                )
                // The three detail rows share 64dp side insets so their labels line up under one
                // another.
                Column {
                    Row(
                        modifier = Modifier
                            .padding(start = 64.dp, end = 64.dp, top = 12.dp)
                            .wrapContentSize()
                    ) {
                        Text(
                            text = stringResource(R.string.play_log_id),
                            fontSize = 12.sp,
                            color = AppColors.body,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTypography.headingFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp, end = 4.dp)
                        )
                        Text(
                            text = playLog.id,
                            fontSize = 12.sp,
                            color = AppColors.body,
                            fontFamily = AppTypography.headingFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 64.dp, end = 64.dp)
                            .wrapContentSize()
                    ) {
                        Text(
                            text = stringResource(R.string.date),
                            fontSize = 12.sp,
                            color = AppColors.body,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTypography.headingFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp, end = 4.dp)
                        )
                        // DateFormatter receives the pattern "yyyy/MM/dd HH:mm", and " JST" is
                        // appended as fixed text rather than produced by the formatter.
                        Text(
                            text = DateFormatter.format(playLog.playDate, "yyyy/MM/dd HH:mm") + " JST",
                            fontSize = 12.sp,
                            color = AppColors.detail,
                            fontFamily = AppTypography.bodyFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .padding(start = 64.dp, end = 64.dp)
                            .wrapContentSize()
                    ) {
                        Text(
                            text = stringResource(R.string.dispute_prize),
                            fontSize = 12.sp,
                            color = AppColors.detail,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTypography.bodyFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp, end = 4.dp)
                        )
                        // Shows the prize's id field, not a display name.
                        Text(
                            text = playLog.prize.id,
                            fontSize = 12.sp,
                            color = AppColors.detail,
                            fontFamily = AppTypography.bodyFont,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
                // This Box anchors the DropdownMenu, so the menu opens positioned relative to the
                // category row it contains.
                Box {
                    val categoryLabel = stringResource(R.string.category)
                    // Remembered without a key, so the localized label is captured once; after a
                    // pick it holds the chosen category's name for display only.
                    val selectedCategory = remember { mutableStateOf(categoryLabel) }
                    // Tapping anywhere on the 40dp row opens the menu; clickable precedes
                    // background, so the click area and the painted field cover the same bounds.
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .clickable { categoryMenuOpen.value = true }
                            .background(AppColors.field),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = readStringState(selectedCategory),
                            fontSize = 13.sp,
                            color = AppColors.detail,
                            fontFamily = AppTypography.bodyFont,
                            modifier = Modifier.padding(start = 12.dp)
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_round_down_arrow),
                            contentDescription = "Open category",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .width(12.dp)
                                .wrapContentHeight()
                        )
                    }
                    // Visibility is read straight from categoryMenuOpen; tapping outside the menu
                    // sets it back to false.
                    DropdownMenu(
                        expanded = categoryMenuOpen.value,
                        onDismissRequest = { categoryMenuOpen.value = false }
                    ) {
                        // Each item stores the category object on viewModel.selectedCategory,
                        // mirrors its name into the label, then closes the menu; before categories
                        // arrive the menu opens empty.
                        categoriesState.value.orEmpty().forEach { category ->
                            DropdownMenuItem(onClick = {
                                viewModel.selectedCategory = category
                                selectedCategory.value = category.name
                                categoryMenuOpen.value = false
                            }) {
                                Text(text = category.name)
                            }
                        }
                    }
                }
                // The decorationBox draws only the inner field, so there is no border or
                // placeholder; requiredHeight keeps 100dp even if the parent constrains otherwise.
                BasicTextField(
                    value = description.value,
                    onValueChange = { description.value = it },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .requiredHeight(100.dp),
                    textStyle = TextStyle(color = AppColors.detail),
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // The preview row is composed only once at least one URI exists, and each entry
                // shows the URI string rather than a thumbnail.
                if (imageUris.isNotEmpty()) {
                    LazyRow(modifier = Modifier.fillMaxWidth()) {
                        items(imageUris) { uri ->
                            Text(text = uri.toString(), fontSize = 11.sp)
                        }
                    }
                }
                Button(
                    onClick = { imagePicker.launch("image/*") },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(1.dp, AppColors.uploadBorder),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.uploadButton)
                ) {
                    Text(text = "+", color = AppColors.detail)
                }
                // The hint turns AppColors.error after a submit with no images and returns to the
                // detail colour only on a later submit with images; picking an image alone does
                // not reset it, since imageUploading is written only in the submit handler.
                Text(
                    text = stringResource(R.string.dispute_upload_hint),
                    fontSize = 11.sp,
                    color = if (readFlagState(imageUploading)) AppColors.error else AppColors.detail,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(top = 8.dp)
                )
                GradientButton(
                    Modifier.padding(top = 16.dp, bottom = 8.dp),
                    stringResource(R.string.dispute_this_play),
                    66.dp
                ) {
                    // With 0 URIs the flag becomes true and nothing is sent; with 2 URIs it
                    // becomes false and the send goes ahead.
                    imageUploading.value = imageUris.isEmpty()
                    if (!readFlagState(imageUploading)) {
                        // Set before the call so the loading dialog is shown while the send runs.
                        submitting.value = true
                        // imageUris.toList() hands over a new list, so images picked after this
                        // point do not change what was passed to sendDispute.
                        viewModel.sendDispute(context, playLog, description.value, imageUris.toList()) {
                            // This callback is the only place that clears submitting and calls
                            // onBack(true).
                            submitting.value = false
                            onBack(true)
                        }
                    }
                }
                // Cancel calls onBack(false) at once, without touching the view model or clearing
                // the entered text and images.
                Text(
                    text = stringResource(R.string.cancel),
                    fontSize = 12.sp,
                    color = AppColors.cancel,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.bodyFont,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(66.dp)
                        .height(44.dp)
                        .clickable { onBack(false) }
                )
            }
            // A 50dp bar pinned to the bottom of the outer Box; ChipStyles.chipStyle is a pair
            // whose first element is the fill and second the shape passed to background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(ChipStyles.chipStyle.first, ChipStyles.chipStyle.second)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
