/*
 * One page of the category pager. onCreateView inflates a refreshable grid and wires it to a
 * CraneActionGate adapter. That adapter sends crane clicks to the parent HomeFragment. The page
 * then observes the shared crane list of HomeFragment's view model and submits only the cranes of
 * its own category, so all pages filter the same list.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bridge.CraneManager
import app.databinding.RefreshableRecyclerBinding
import app.home.CraneClickHandler
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.home.HomeFragment
import cranes.CraneActionGate
import org.koin.android.ext.android.inject

/**
 * One page of the home screen's category pager (argument "arg_category"): the cranes of that
 * category in a two-column grid, taken from the home screen's shared crane list. The "all" tab
 * shows every crane, the "-1" tab the free test cranes. Pull to refresh reloads the cranes.
 */
class CategoryFragment : Fragment() {

    /**
     * Koin supplies the manager the first time the property is read.
     */
    private val craneManager: CraneManager by inject()

    lateinit var binding: RefreshableRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here and stays valid only while the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.cranelist_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val category: Category? = arguments?.getParcelable("arg_category")
        // The page must be hosted by a HomeFragment, or this cast throws.
        val homeFragment = parentFragment as HomeFragment
        val adapter = CraneActionGate(craneManager, CraneActionGate.GateCallback(CraneClickHandler(homeFragment)))
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        // Refresh only asks the shared view model to reload. The spinner is hidden right away
        // instead of waiting for the new list.
        binding.refreshLayout.setOnRefreshListener {
            HomeFragment.sharedMainViewModel?.refresh()
            binding.refreshLayout.isRefreshing = false
        }
        // Observing with viewLifecycleOwner ties the observer to this view. If there is no shared
        // view model, nothing is observed and the grid stays empty.
        HomeFragment.sharedMainViewModel?.cranesLiveData?.observe(viewLifecycleOwner) { cranes ->
            adapter.submitList(cranes.filter { it.belongsTo(category) })
        }
        return binding.root
    }

    /**
     * For example, a crane priced 0 shows on the "-1" page, and a crane whose prize lists category
     * "5" shows on page "5". A null category or "all" shows every crane.
     */
    private fun Crane.belongsTo(category: Category?): Boolean = when (category?.id) {
        null, "all" -> true
        "-1" -> price == 0
        else -> prize.categories.any { it.id == category.id }
    }
}
