/*
 * A callable that hides the activity's confirm layout with GONE, so it also stops taking layout
 * space.
 */
package app.crane

import android.view.View
import com.ralravio.tokyocatch.screens.crane.CraneActivity

class HideCloseButtonAction(
    private val activity: CraneActivity,
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            binding.confirmLayout.root.visibility = View.GONE
        }
    }
}
