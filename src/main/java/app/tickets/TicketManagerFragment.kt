/*
 * Hosts the ticket tabs. Each start sets a pager adapter and labels three tab views from the
 * TopTabs titles. A tap on a tab scrolls the pager to that page, and a registered listener follows
 * page changes.
 */
package app.tickets

import app.screens.TabsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralravio.tokyocatch.R
import app.databinding.TabContainerBindingBase
import app.crane.state.TabPageChangeListener
import app.crane.state.TopTabs

class TicketManagerFragment : Fragment() {
    private lateinit var binding: TabContainerBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabContainerBindingBase.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.tabLayoutBinding.pager.adapter = TabsPagerAdapter(this)

        val mediator = run {
            val strings = arrayOf(
                getString(R.string.promotion),
                getString(R.string.active),
                getString(R.string.history)
            )
            TopTabs(
                null,
                strings
            )
        }
        val ticketTabs = binding.tabLayoutBinding
        val tabs = arrayListOf(
            ticketTabs?.tab1,
            ticketTabs?.tab2,
            ticketTabs?.tab3
        )
        // Titles map to tabs by index, so more than three titles would index past the end of the
        // list.
        mediator.titles.forEachIndexed { index, title ->
            tabs[index]?.text = title
            // Passing true animates the pager to the page instead of jumping.
            tabs[index]?.setOnClickListener { ticketTabs.pager.setCurrentItem(index, true) }
        }
        // With fewer than three titles the third tab is hidden; with two titles, tab3 gets no text
        // or listener and disappears.
        if (mediator.titles.size < 3) {
            tabs[2]?.visibility = View.GONE
        }
        ticketTabs?.pager?.registerOnPageChangeCallback(
            TabPageChangeListener(
                ticketTabs,
                tabs
            )
        )
    }
}
