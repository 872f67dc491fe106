/*
 * Wraps one tab view with its category name and id; callers toggle the highlight as the selection
 * moves.
 */
package utils

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ralravio.tokyocatch.R

/**
 * One category button in the home screen's top tab row (layout top_tab_button, a TextView): it
 * shows the category name, and the highlighted tab gets white text on the active background.
 */
class CategoryTab(val view: View, val name: String, val id: String) {

    /**
     * A view that is not a TextView keeps its content; later, only its background changes.
     */
    init {
        (view as? TextView)?.text = name
    }

    fun setHighlighted(highlighted: Boolean) {
        val textView = view as? TextView
        if (highlighted) {
            textView?.setTextColor(Color.WHITE)
            view.setBackgroundResource(R.drawable.active_top_tab_background)
        } else {
            // The inactive text colour is resolved through the view's own theme on each call.
            textView?.setTextColor(view.resources.getColor(R.color.darker_pink_medium_purple, view.context.theme))
            view.setBackgroundResource(R.drawable.inactive_top_tab_background)
        }
    }
}
