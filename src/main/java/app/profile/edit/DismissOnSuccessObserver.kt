/*
 * Observer for a Boolean Resource that triggers the activity's back navigation whenever the
 * resource carries data, true or false alike.
 */
package app.profile.edit

import app.crane.state.Resource
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity

class DismissOnSuccessObserver(private val activity: ProfileEditScreenActivity) : (Resource<Boolean>) -> Unit {
    override fun invoke(aBoolean: Resource<Boolean>) {
        aBoolean.getData()?.let {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
