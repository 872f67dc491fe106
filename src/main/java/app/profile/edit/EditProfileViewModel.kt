package app.profile.edit

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.CleverTapManager
import app.crane.state.Resource
import app.model.UsState
import app.repositories.CountryRepository
import app.repositories.UserRepository
import com.ralravio.tokyocatch.models.User
import com.ichigo.image_picker.data.MediaFile
import kotlinx.coroutines.launch

class EditProfileViewModel(
    internal val userRepository: UserRepository,
    internal val countryRepository: CountryRepository,
    internal val cleverTapManager: CleverTapManager
) : ViewModel() {

    var user: User? = null

    /** Whether usage tracking is on for this user, as the tracking service reports it. */
    var trackerState = true
        private set

    fun setTrackerState(state: Boolean) {
        trackerState = state
    }
    var useAddress = false

    internal val countries = MutableLiveData<List<UsState>>()
    fun getCountries(): MutableLiveData<List<UsState>> = countries

    val validationErrors = MutableLiveData<Resource<Array<String>>>()
    val stringEvents = MutableLiveData<Resource<String>>()
    val booleanEvents = MutableLiveData<Resource<Boolean>>()
    val cityName = MutableLiveData<String>()
    val errorEvents = MutableLiveData<Resource<Unit>>()

    private val stateName = MutableLiveData<String>()
    fun getStateName(): MutableLiveData<String> = stateName

    internal val postalCode = MutableLiveData<String>()
    fun getPostalCode(): MutableLiveData<String> = postalCode

    /**
     * With useAddress set, both lines come from the address names, otherwise from the user's own
     * names. Null at any step gives "".
     */
    fun getAddressLine1() = if(useAddress) user?.address?.firstName ?: "" else user?.firstName ?: ""

    fun getAddressLine2() = if(useAddress) user?.address?.lastName ?: "" else user?.lastName ?: ""

    fun getUserCountry() {
        viewModelScope.launch {
            val address = user?.address?.country
            countryRepository.getCountryByCountryCode({
                // The country's code is posted to stateName, and "" is posted when no country is
                // found.
                stateName.postValue(it?.code ?: "")
            }, address)
        }
    }

    fun getUserState() {
        viewModelScope.launch {
            // The callback and the later post both write postalCode, so the value seen depends on
            // which posts last.
            user?.address?.stateCode?.let {
                val country = user?.address?.country
                countryRepository.getStateByCode(country, it) { result ->
                    postalCode.postValue(result?.stateName ?: "")
                }
            }
            // The stored state name is always posted afterwards.
            postalCode.postValue(user?.address?.state ?: "")
        }
    }

    fun selectState(state: String?) {
        // The country is read when this is called, before the coroutine starts.
        val address = user?.address?.country
        viewModelScope.launch {
            countryRepository.getStateByName(
                address,
                state
            ) { result ->
                user?.address?.stateCode = result?.stateAbbreviation
                // A null state is stored as "". Both fields change only inside the callback, so
                // the stateCode becomes null when no state matches.
                user?.address?.state = state ?: ""
            }
        }
    }

    /** Looks up the stored country, loads its states and selects the stored state. */
    fun prepareCountryAndStates() {
        viewModelScope.launch { loadCountryAndStates() }
    }

    /** Loads the states of the country [countryCode] and makes it the user's country. */
    fun getStatesForCountry(countryCode: String) {
        viewModelScope.launch { selectedCountry(countryCode) }
    }

    /** Uploads [bitmap] (picked as [mediaFile]) as the new profile picture. */
    fun updateProfilePicture(bitmap: Bitmap, mediaFile: MediaFile) {
        viewModelScope.launch { uploadProfilePicture(bitmap, mediaFile) }
    }
}
