/*
 * inflate is the only builder here. It inflates the dialog layout and passes each child found by
 * requireChild to the constructor, which keeps the root private behind getRoot.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.utilities.customviews.FreeGemOptionButtonView

/**
 * The free-gems dialog of the gem store (layout dialog_free_gems_option): the watch-an-ad option
 * with its daily reset text, the Tapjoy task option and the close button.
 */
class FreeGemsOptionBinding(
    private val rootView: View,
    @JvmField val watchAdButton: FreeGemOptionButtonView,
    @JvmField val lblDailyReset: TextView,
    @JvmField val groupTapjoy: View,
    @JvmField val completeTaskButton: FreeGemOptionButtonView,
    @JvmField val close: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FreeGemsOptionBinding {
            // Inflated without a parent, so the root's layout_ attributes produce no layout
            // params.
            val view = inflater.inflate(R.layout.dialog_free_gems_option, null, false)
            // Each requireChild call yields the type of the constructor parameter in the same
            // position, so the ids must stay in the constructor's order.
            return FreeGemsOptionBinding(
                view,
                view.requireChild(R.id.watchAdButton),
                view.requireChild(R.id.lblDailyReset),
                view.requireChild(R.id.groupTapjoy),
                view.requireChild(R.id.completeTaskButton),
                view.requireChild(R.id.close),
            )
        }
    }
}
