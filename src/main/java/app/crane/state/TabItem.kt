/*
 * Wraps one tab view. On construction it finds the title TextView, where the !! throws if the
 * layout lacks titleTextView, and shows the title. setSelected switches the text colour and
 * background between the active and inactive tab styles.
 */
package app.crane.state

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ralravio.tokyocatch.R

class TabItem(
    val view: View,
    val title: String,
    val tabId: String
) {
    val titleView: TextView = view.findViewById<TextView>(R.id.titleTextView)!!

    init {
        titleView.text = title
    }

    fun setSelected(isSelected: Boolean) {
        val colorInt = view.resources.getColor(R.color.darker_pink_medium_purple, view.context.theme)
        if (isSelected) {
            titleView.setTextColor(Color.WHITE)
            view.setBackgroundResource(R.drawable.active_top_tab_background)
        } else {
            titleView.setTextColor(colorInt)
            view.setBackgroundResource(R.drawable.inactive_top_tab_background)
        }
    }
}
