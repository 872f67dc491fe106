/*
 * Normalizes the profile's state fields, validates the phone number, then saves either the address
 * alone or the whole user, reporting results through the event LiveData fields.
 */
package app.profile.edit

import app.crane.state.Resource
import app.model.UsState
import app.bridge.CleverTapManager
import app.repositories.ErrorForwarder
import app.repositories.UpdateShippingAddressCallback
import com.ralravio.tokyocatch.models.Address
import java.util.Locale

internal suspend fun EditProfileViewModel.saveProfile() {
    // The event is logged before any validation, so rejected saves are logged too.
    CleverTapManager.pushEventNamed(cleverTapManager, "save_profile")

    user?.address?.let {
        val selectedStateFullName = it.state
        if (selectedStateFullName != null) {
            // For example, "A and B" is stored as "A & B", while the lookup below still uses the
            // original name.
            it.state = selectedStateFullName.replace(" and ", " & ")
            if (it.stateCode == null) {
                val selectedCountryName = it.country
                var usState: UsState? = null
                countryRepository.getStateByName(selectedCountryName, selectedStateFullName) { stat ->
                    usState = stat
                }
                // Falls back to an empty code when usState stays null.
                user?.address?.stateCode = usState?.stateAbbreviation ?: ""
            }
        }
    }

    // Phone numbers shorter than 8 characters are rejected
    if ((user?.address?.phoneNumber ?: "").length < 8) {
        // A missing phone counts as length 0; "1234567" has 7 characters and stops the save here.
        errorEvents.value = Resource(Unit)
        return
    }

    if (useAddress) {
        user?.let { currentUser ->
            userRepository.userInfoServices.saveAddress(
                currentUser.address ?: Address(),
                UpdateShippingAddressCallback(userRepository, currentUser) {
                    user = it
                    booleanEvents.postValue(Resource(true))
                },
                ErrorForwarder { error ->
                    stringEvents.postValue(Resource(error.errorMessage))
                }
            )
        }
    } else {
        userRepository.updateUser(
            user,
            {
                user = it
                booleanEvents.postValue(Resource(true))
                // Only this branch posts a success message, chosen by the default locale's
                // language.
                stringEvents.postValue(Resource(if (Locale.getDefault().language == "ja") "更新されました" else "Updated"))
            },
            { error ->
                stringEvents.postValue(Resource(error.errorMessage))
            }
        )
    }
}
