/*
 * Loads and updates the user by pairing a copy cached in preferences with a remote profile
 * service, and keeps two analytics managers told of the user's id. Remote results come back
 * through success and error lambdas; success work is relaunched on the IO dispatcher and results
 * are posted to the main looper. The public fields are also read by the callback classes that
 * repeat these post-response steps.
 */
package app.repositories

import android.os.Handler
import android.os.Looper
import app.bridge.CleverTapManager
import app.bridge.TapJoyManager
import app.model.ApiError
import preferences.AppPreferences
import app.services.GraphQlRepository
import com.ralravio.tokyocatch.models.Address
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import transport.UserTransporter
import transport.UserMapper

class UserRepository(
    val userInfoServices: GraphQlRepository,
    val prefs: AppPreferences,
    val cleverTapManager: CleverTapManager,
    val tapJoyManager: TapJoyManager,
    val countryRepository: CountryRepository
) {

    /**
     * The callback may run first with the cached user; when shouldLoadAPI is true it is also
     * handed to UserLoadCoroutine on success, and with no cache and no fetch nothing is called.
     */
    suspend fun loadUser(
        shouldLoadAPI: Boolean,
        callback: (User) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        // The cache read and the request start on the IO dispatcher, and the cached user is posted
        // to the main looper.
        withContext(Dispatchers.IO) {
            val cachedUser = prefs.getUser()
            if (cachedUser != null) {
                Handler(Looper.getMainLooper()).post {
                    callback.invoke(cachedUser)
                }
            }

            if (shouldLoadAPI) {
                userInfoServices.fetchUserProfile(
                    onSuccess = { userFragment ->
                        CoroutineScope(Dispatchers.IO).launch {
                            UserLoadCoroutine(userFragment, this@UserRepository, callback).invokeSuspend()
                        }
                    },
                    onError = { error ->
                        errorCallback?.invoke(error)
                    }
                )
            }
        }
    }

    suspend fun updateUser(
        user: User?,
        callback: (User) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        // A null user ends the call without invoking either callback.
        if (user == null) return

        // Preferences and analytics take the edit before the request, so they keep it even if the
        // request fails.
        prefs.saveUser(user)
        cleverTapManager.logUser(user)
        tapJoyManager.setUserId(user.id)

        withContext(Dispatchers.IO) {
            // A missing address is sent as a default Address instance.
            val address = user.address ?: Address()

            // The birthdate comes from the stored "userAge" string; when absent, an empty string
            // is sent.
            val age = prefs.sharedPreferences.getString("userAge",null) ?: ""

            userInfoServices.submitCheckout(
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                username = user.username,
                address = address,
                birthdate = age,
                onSuccess = { userFragment ->
                    CoroutineScope(Dispatchers.IO).launch {
                        // The server's answer overwrites the user saved above, but analytics still
                        // receive the user passed in.
                        val freshUser = UserMapper.toUser(UserTransporter(userFragment), countryRepository)
                        prefs.saveUser(freshUser)
                        cleverTapManager.logUser(user)
                        tapJoyManager.setUserId(user.id)
                        Handler(Looper.getMainLooper()).post {
                            callback.invoke(freshUser)
                        }
                    }
                },
                onError = { error ->
                    errorCallback?.invoke(error)
                }
            )
        }
    }


}
