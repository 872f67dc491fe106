/*
 * A suspending function over CoroutineScope, so it can be handed straight to launch; its single
 * step is the view model's login.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login block the login form's button launches in [LoginViewModel.scope]: signs in with the
 * e-mail and password typed into the form. [completion] is the continuation slot of the compiled
 * block; callers pass null.
 */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; login runs in whichever coroutine invokes this.
        viewModel.login()
    }
}
