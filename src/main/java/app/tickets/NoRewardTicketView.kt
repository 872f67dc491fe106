/*
 * Inflates a rounded-button layout and adds it to the given ViewGroup, sized to fill it.
 * TicketHistoryFragment uses it as the empty state for ticket history.
 */
package app.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RoundedButtonLayoutBinding

class NoRewardTicketView(
    private val context: Context,
    private val rootView: ViewGroup
) {

    /**
     * Stays null until inflateNoRewardView runs.
     */
    private var binding: RoundedButtonLayoutBinding? = null

    /** The context the view was inflated in (the screen that shows it). */
    val hostContext: Context
        get() = context

    fun inflateNoRewardView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so the match-parent layout params are supplied
        // at addView. Each call adds another child to rootView.
        binding = RoundedButtonLayoutBinding.inflate(inflater)

        binding?.let {
            rootView.addView(
                it.root,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        binding?.roundedButton?.setOnClickListener {
        }
    }
}
