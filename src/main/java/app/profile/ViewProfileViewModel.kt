/*
 * Keeps the profile screen's user and the country code derived from that user's address. Facebook
 * connect, Google connect and loadUser each pass callbacks that post the user and then start a
 * country lookup, and they send failures to toastCallback as a message. The user is posted before
 * the lookup runs, so observers can see a new user while countryAbbreviation still holds the
 * previous code.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.AccountManager
import app.bridge.ErrorForwarder
import app.bridge.NullableErrorForwarder
import app.bridge.UserFragmentHandler
import app.bridge.UserFragmentLauncher
import app.crane.state.Resource
import app.repositories.CountryRepository
import app.repositories.UserRepository
import alerts.AlertAnimation
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ViewProfileViewModel(
    private val userRepository: UserRepository,
    private val countryRepository: CountryRepository,
    private val manager: AccountManager,
    private val toastCallback: (String) -> Unit
): ViewModel() {
    private val loadState = MutableLiveData<Resource<AlertAnimation>>()
    private val user: MutableLiveData<User> = MutableLiveData()
    val countryAbbreviation = MutableLiveData<String?>()

    fun getUser(): LiveData<User> = user

    suspend fun connectToFacebook(code: String?) = coroutineScope {
        manager.authenticationServices.connectFacebook(
            UserFragmentLauncher(manager) {
                // Success, update user information
                user.postValue(it)
                // postValue accepts calls from any thread, and observers receive the user later on
                // the main thread.
                getCountryAbbreviation(it)
            },
            ErrorForwarder {
                // Failed, display error
                toastCallback(it.errorMessage)
            },
            code.orEmpty())

        // setValue must run on the main thread, and coroutineScope keeps the caller's context, so
        // this function must be called from the main thread.
        loadState.value = Resource(AlertAnimation.NONE)
    }

    /**
     * Null tokens are replaced with empty strings before the call.
     */
    suspend fun connectToGoogle(accessToken: String?, idToken: String?) = coroutineScope {
        manager.authenticationServices.connectGoogle(
            accessToken.orEmpty(),
            idToken.orEmpty(),
            UserFragmentHandler(manager) {
                user.postValue(it)
                getCountryAbbreviation(it)
            },
            NullableErrorForwarder { toastCallback(it.errorMessage) }
        )

        loadState.value = Resource(AlertAnimation.NONE)
    }

    /** Loads the user (cached first, then fetched when [forceRefresh]); the result arrives in [getUser]. */
    fun loadUser(forceRefresh: Boolean) = viewModelScope.launch {
        userRepository.loadUser(
            forceRefresh,
            {
                user.postValue(it)
                getCountryAbbreviation(it)
            },
            { toastCallback(it.errorMessage) }
        )
    }

    /**
     * A user with no address passes null as the country. The lookup's result code is posted to
     * countryAbbreviation, or null when the lookup returns no country.
     */
    fun getCountryAbbreviation(it: User) {
        viewModelScope.launch(Dispatchers.Main) {
            countryRepository.getCountryByCountryCode(
                    { fragmentData -> countryAbbreviation.postValue(fragmentData?.code) },
                    it.address?.country
            )
        }
    }
}
