/*
 * Wraps an inflated balance layout. bind looks up its three views by id once and keeps them as
 * fields for the screen.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R

/**
 * The balance strip of the crane screen (part `balance` of crane_activity): the gem count, which
 * is also the button to extend the game timer with gems, and the ticket count.
 */
class BalanceViewBinding(
    private val rootView: View,
    @JvmField val gemsView: View,
    @JvmField val gemAmount: TextView,
    @JvmField val coinAmount: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): BalanceViewBinding {
            // A missing id fails at bind time with a NullPointerException that names the resource,
            // instead of failing later when the view is used.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The view passed in becomes the root itself; no child of it is chosen.
            return BalanceViewBinding(view, find(R.id.gemsView), find(R.id.gemAmount), find(R.id.coinAmount))
        }
    }
}
