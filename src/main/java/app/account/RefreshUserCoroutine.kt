/*
 * Asks the user-info service to refresh the user, then routes the name and flag pair to userInfo
 * or the error to userError.
 */
package app.account

import app.bridge.RefreshErrorCallback
import app.bridge.RefreshSuccessCallback
import app.crane.state.Resource

suspend fun refreshUser(viewModel: AccountViewModel) {
    viewModel.manager.userInfoServices.refreshUserInfo(
        RefreshSuccessCallback { name, flag ->
            viewModel.userInfo.value = Resource(Pair(name, flag))
        }, RefreshErrorCallback { error ->
            viewModel.userError.value = Resource(error)
        }
    )
}
