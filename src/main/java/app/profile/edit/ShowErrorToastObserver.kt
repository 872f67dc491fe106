/*
 * Observer that shows each non-null string carried by a Resource as a short toast on the edit
 * activity; null data shows nothing.
 */
package app.profile.edit

import android.widget.Toast
import app.crane.state.Resource
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity

class ShowErrorToastObserver(private val activity: ProfileEditScreenActivity) : (Resource<String?>) -> Unit {
    override fun invoke(stringResource: Resource<String?>) {
        stringResource.getData()?.let {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
    }
}
