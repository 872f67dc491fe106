package app.itemspage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PrizesBindingBase
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The won prizes page of "My Items": the list of prizes (WonItemAdapter), pull to refresh, and
 * the checkout button, which checks that the selected prizes can be shipped and then opens the
 * shipping request with their ids (extra "prizeIds").
 */
class MyItemsPageFragment : Fragment() {

    lateinit var binding: PrizesBindingBase

    val viewModel: WinningsViewModel by viewModel()

    @JvmField
    var adapter: WonItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myitems_winnings, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val wonItemAdapter = WonItemAdapter(this)
        adapter = wonItemAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = wonItemAdapter
        binding.refreshLayout.setOnRefreshListener { refreshItems() }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        binding.actionButton.setOnClickListener { checkout() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWonPrizes(true)
    }

    fun refreshItems() {
        viewModel.loadWonPrizes(false)
    }

    /** Shows or hides the pull-to-refresh spinner of the prize list. */
    fun showLoading(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    /** Redraws the rows and the checkout texts after the selection changed. */
    fun onSelectionChanged() {
        adapter?.notifyDataSetChanged()
        binding.invalidateAll()
    }

    private fun checkout() {
        val ids = viewModel.wonPrizes.value.orEmpty()
            .filter { it.selected && !it.isExpired && it.readyForCheckout }
            .map { it.id }
        if (ids.isEmpty()) return
        viewModel.checkCanShipping(ids, { canShip ->
            if (canShip) {
                val intent = Intent(requireContext(), ShippingActivity::class.java)
                intent.putStringArrayListExtra("prizeIds", ArrayList(ids))
                startActivity(intent)
            }
        }, requireActivity())
    }
}
