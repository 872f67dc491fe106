/*
 * Each form field keeps its own remembered text and writes every change straight into the user or
 * its address object, so Save reads nothing from the fields themselves. The country menu drives
 * the state list: a country pick runs CountrySelectAction, which receives selectedStateId, and the
 * effect watching that id clears the shown state. The states come from the view model's LiveData.
 */
package com.ralravio.tokyocatch.composable.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account2.ChangePasswordScreen
import app.bridge.AccountManager
import app.profile.edit.EditProfileViewModel
import app.profile.edit.saveProfile
import app.theme.AppColors
import app.theme.AppFontFamily
import coil.compose.AsyncImage
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Address
import kotlinx.coroutines.launch
import livedata.effect.observeAsState
import org.koin.androidx.compose.get

/**
 * The profile edit form. With [EditProfileViewModel.useAddress] it edits only the shipping address
 * (the name fields are the addressee's); otherwise it edits the user's name and picture too. Every
 * change is written straight into the view model's user; Save validates and uploads it
 * ([saveProfile]). [onPickImage] opens the picture picker, [onClose] leaves without saving.
 */
@Composable
fun ProfileEditScreen(
    viewModel: EditProfileViewModel,
    onPickImage: () -> Unit,
    onClose: () -> Unit
) {
    val user = viewModel.user
    // Remembered per user. When the user has no address, a new one is attached to it so that field
    // edits land on the user that gets saved. With a null user, the Address lives only here and
    // the edits reach nothing else.
    val address = remember(user) { user?.address ?: Address().also { user?.address = it } }

    // Both start from the view model once and are not reset by recomposition; they feed the first
    // two fields in either mode.
    val firstName = remember { mutableStateOf(viewModel.getAddressLine1()) }
    val lastName = remember { mutableStateOf(viewModel.getAddressLine2()) }
    // A stored country that matches a country's label is shown as that country's code, and one
    // that matches none is shown as it was stored.
    val countryName = remember {
        mutableStateOf(
            viewModel.countryRepository.countries.find { it.label == address.country }?.code ?: address.country
        )
    }
    val stateName = remember { mutableStateOf(address.state) }
    // "-1" marks that the country changed and no state is picked for it yet.
    val selectedStateId = remember { mutableStateOf("") }
    val countryMenuExpanded = remember { mutableStateOf(false) }
    val stateMenuExpanded = remember { mutableStateOf(false) }
    // This is the list for the state menu. It is null until the LiveData emits, and null shows as
    // an empty menu.
    val states by viewModel.getCountries().observeAsState()

    // Runs again whenever the id changes and empties the shown state only for "-1"; any other id
    // leaves it as it is.
    LaunchedEffect(selectedStateId.value) {
        if (selectedStateId.value == "-1") stateName.value = ""
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Cancel only calls onClose, so edits already written into the user or the address
            // stay on those objects.
            TextButton(onClick = onClose) {
                Text(stringResource(id = R.string.cancel), color = AppColors.secondaryText, fontFamily = AppFontFamily)
            }
            // The title follows the mode: shipping information in address mode, edit otherwise.
            Text(
                text = stringResource(id = if (viewModel.useAddress) R.string.shipping_information else R.string.edit),
                modifier = Modifier.weight(1f),
                color = AppColors.title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily
            )
            // The save is launched in the view model's scope, so leaving this screen does not
            // cancel a save that is under way.
            TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.saveProfile() } }) {
                Text(stringResource(id = R.string.save), color = AppColors.title, fontFamily = AppFontFamily)
            }
        }

        if (!viewModel.useAddress) {
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
                AsyncImage(
                    model = user?.avatarUrl,
                    contentDescription = "User avatar",
                    modifier = Modifier
                        .size(104.dp)
                        .clip(CircleShape)
                        .clickable { onPickImage() },
                    contentScale = ContentScale.Crop
                )
            }
        }

        if (!viewModel.useAddress) {
            // Change password (the old one checked by the server); its "forgot password" mails a reset link.
            val showChangePassword = remember { mutableStateOf(false) }
            // The flag is remembered inside this branch, so it resets whenever the branch leaves
            // composition, such as when useAddress changes.
            TextButton(onClick = { showChangePassword.value = true }) {
                Text(stringResource(id = R.string.changePassword), color = AppColors.link, fontFamily = AppFontFamily)
            }
            val accountManager: AccountManager = get()
            if (showChangePassword.value) {
                // Each reset request builds a new AccountViewModel around accountManager and
                // passes the user's e-mail; the trailing lambda hides the dialog.
                ChangePasswordScreen({ AccountViewModel(accountManager).resetPassword(user?.email.orEmpty()) }) {
                    showChangePassword.value = false
                }
            }
        }

        // Both modes start from getAddressLine1, but edits go to the address in address mode and
        // to the user otherwise; the last name below works the same way.
        EditField(stringResource(id = R.string.first_name), firstName) {
            if (viewModel.useAddress) address.firstName = it else user?.firstName = it
        }
        EditField(stringResource(id = R.string.last_name), lastName) {
            if (viewModel.useAddress) address.lastName = it else user?.lastName = it
        }

        Text(
            text = stringResource(id = R.string.lbl_shipping_address),
            modifier = Modifier.padding(top = 20.dp, bottom = 4.dp),
            color = AppColors.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )

        // Country: picking one loads its states and clears the state.
        Box {
            PickerField(stringResource(id = R.string.country), countryName.value) { countryMenuExpanded.value = true }
            DropdownMenu(expanded = countryMenuExpanded.value, onDismissRequest = { countryMenuExpanded.value = false }) {
                // Each item's look and click come from CountryDropdownItem and
                // CountrySelectAction. The action gets the holders it may change: the menu flag,
                // the shown country and selectedStateId.
                viewModel.countryRepository.countries.forEach { country ->
                    val item = CountryDropdownItem(country)
                    // item(this) draws the row's content inside the DropdownMenuItem's row scope.
                    DropdownMenuItem(
                        onClick = CountrySelectAction(country, viewModel, countryMenuExpanded, countryName, selectedStateId)
                    ) { item(this) }
                }
            }
        }

        // State of the chosen country.
        Box {
            PickerField(stringResource(id = R.string.state), stateName.value) { stateMenuExpanded.value = true }
            DropdownMenu(expanded = stateMenuExpanded.value, onDismissRequest = { stateMenuExpanded.value = false }) {
                // State items work the same way through CountryItemContent and CountryPickAction,
                // both built from the state's name.
                states.orEmpty().forEach { state ->
                    val item = CountryItemContent(state.stateName)
                    DropdownMenuItem(
                        onClick = CountryPickAction(state.stateName, viewModel, stateMenuExpanded, stateName)
                    ) { item(this) }
                }
            }
        }

        // Each of these fields keeps its own remembered text, started from the address once, and
        // typing writes straight into the address.
        EditField(stringResource(id = R.string.city), remember { mutableStateOf(address.city) }) { address.city = it }
        EditField(stringResource(id = R.string.address), remember { mutableStateOf(address.address1) }) { address.address1 = it }
        EditField(stringResource(id = R.string.address_line_2), remember { mutableStateOf(address.address2 ?: "") }) {
            // A second line cleared to nothing is stored as null, and a null one starts the field
            // blank.
            address.address2 = it.ifEmpty { null }
        }
        EditField(stringResource(id = R.string.postal_code), remember { mutableStateOf(address.zip) }) { address.zip = it }
        // Only the keyboard changes for the phone field; the text is not checked here.
        EditField(
            stringResource(id = R.string.phone),
            remember { mutableStateOf(address.phoneNumber) },
            KeyboardOptions(keyboardType = KeyboardType.Phone)
        ) { address.phoneNumber = it }

        Spacer(modifier = Modifier.height(24.dp))
        // Runs the same save as the header button.
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.saveProfile() } },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(id = R.string.save), fontFamily = AppFontFamily)
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/** One text field of the form; every edit is shown and handed to [onChange]. */
@Composable
private fun EditField(
    label: String,
    value: MutableState<String>,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onChange: (String) -> Unit
) {
    // The shown text updates before onChange runs, so the field follows the typing even when
    // onChange writes nowhere, as happens with a null user.
    OutlinedTextField(
        value = value.value,
        onValueChange = {
            value.value = it
            onChange(it)
        },
        label = { Text(label, fontFamily = AppFontFamily) },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    )
}

/** A read-only field that opens a picker when tapped. */
@Composable
private fun PickerField(label: String, value: String, onClick: () -> Unit) {
    // The whole column, label included, is the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onClick() }
    ) {
        Text(label, color = AppColors.secondaryText, fontSize = 12.sp, fontFamily = AppFontFamily)
        // An empty value is shown as "-" so the row never appears blank.
        Text(
            text = value.ifEmpty { "-" },
            modifier = Modifier.padding(vertical = 8.dp),
            color = AppColors.primaryText,
            fontSize = 16.sp,
            fontFamily = AppFontFamily
        )
    }
}
