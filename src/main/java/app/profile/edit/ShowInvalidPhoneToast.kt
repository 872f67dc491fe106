/*
 * Shows the invalid phone number string as a short toast whenever the Unit resource carries data;
 * saveProfile emits such a resource for short phone numbers.
 */
package app.profile.edit

import android.widget.Toast
import app.crane.state.Resource
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity

class ShowInvalidPhoneToast(private val activity: ProfileEditScreenActivity) : (Resource<Unit>) -> Unit {
    override fun invoke(unitResource: Resource<Unit>) {
        unitResource.getData()?.let {
            Toast.makeText(activity, activity.getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show()
        }
    }
}
