/*
 * Keeps the user in a state flow that starts at null and is filled only by the repository
 * callback, which is launched once when the view model is created.
 */
package app.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repositories.UserRepository
import com.ralravio.tokyocatch.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in user for screens that only show it (e.g. the invoice's "billed to"): the cached
 * user first, then the one fetched from the server. Null until one is known.
 */
class UserViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val currentUser = MutableStateFlow<User?>(null)

    val user: StateFlow<User?> = currentUser

    init {
        viewModelScope.launch {
            // Every callback overwrites the value, so a later answer replaces the earlier one.
            // With no error callback, a failed load leaves whatever value was last set.
            userRepository.loadUser(
                shouldLoadAPI = true,
                callback = { currentUser.value = it },
                errorCallback = null
            )
        }
    }
}
