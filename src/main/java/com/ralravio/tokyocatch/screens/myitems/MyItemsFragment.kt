/*
 * Inflates the data-bound fragment_myitems layout, sets the toolbar title, hides the back button
 * and puts a TabsPagerAdapter on the pager. A TopTabs object is then created with the toolbar
 * binding and two titles in the order winnings, then shipping history.
 */
package com.ralravio.tokyocatch.screens.myitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.crane.state.TopTabs
import app.databinding.ToolbarTabsBindingBase
import app.screens.TabsPagerAdapter
import com.ralravio.tokyocatch.R

/**
 * The "My Items" tab: won prizes and shipping history as two pages under top tabs
 * (TabsPagerAdapter gives MyItemsPageFragment and MyItemsListFragment).
 */
class MyItemsFragment : Fragment() {

    lateinit var binding: ToolbarTabsBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myitems, container, false)
        // Uses the view lifecycle owner, so bound LiveData stops updating when the view is
        // destroyed, even if the fragment instance is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tabLayoutBinding.titleText.text = getString(R.string.my_items_title)
        binding.tabLayoutBinding.backButton.visibility = View.GONE
        binding.toolbarBinding.pager.adapter = TabsPagerAdapter(this)
        TopTabs(
            binding.toolbarBinding,
            arrayOf(getString(R.string.my_items_winnings), getString(R.string.shipping_history))
        )
        return binding.root
    }
}
