/*
 * Binds the claw pad of a three-claw machine from a view that is already inflated. bind looks up
 * the four direction buttons and the catch button by id through requireChild, which throws a
 * NullPointerException naming the id when one is missing. getRoot returns the same view it was
 * given.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * The claw pad of a three-claw machine (part `threeClawsView` of crane_activity): four direction
 * buttons and the catch button.
 */
class ThreeClawsBinding(
    private val rootView: View,
    @JvmField val leftThreeClaws: ImageView,
    @JvmField val rightThreeClaws: ImageView,
    @JvmField val upThreeClaws: ImageView,
    @JvmField val downThreeClaws: ImageView,
    @JvmField val catchButton: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ThreeClawsBinding = ThreeClawsBinding(
            view,
            view.requireChild(R.id.leftThreeClaws),
            view.requireChild(R.id.rightThreeClaws),
            view.requireChild(R.id.upThreeClaws),
            view.requireChild(R.id.downThreeClaws),
            view.requireChild(R.id.catchButton),
        )
    }
}
