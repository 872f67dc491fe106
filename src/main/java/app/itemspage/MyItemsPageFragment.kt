/*
 * Builds the won-prizes page from data binding and WinningsViewModel, which owns the prize lists
 * and the loading state. Prize objects are shared with WonItemAdapter. Its check button flips a
 * prize's selected flag in place and calls onSelectionChanged here to redraw the rows, the count
 * and the bar. Checkout filters the selected prizes, asks the view model whether they can ship,
 * and if so asks it for shipping costs. Separately, every shippingMethodEvent starts
 * ShippingActivity with the selected eligible prizes. Views exist only from onCreateView on, so
 * binding is assigned first there.
 */
package app.itemspage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.crane.state.DateFormatter
import app.databinding.CraneDetailBinding
import app.databinding.PrizesBindingBase
import app.elralin.DispatchClickListener
import app.ui.loadImage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.WonPrize
import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.EventObserver

/**
 * The won prizes page of "My Items": the list of prizes (WonItemAdapter), pull to refresh, a
 * prize's details on a tap, and the selection for shipping ("Select prizes to ship", select all,
 * cancel) whose checkout checks that the selected prizes can be shipped, works out their shipment
 * method and then opens the shipping request with it (extras "prizeIds", "shipmentMethod"). With no prize, "View cranes" opens Home.
 */
class MyItemsPageFragment : Fragment() {

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrizesBindingBase

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: WinningsViewModel by viewModel()

    /**
     * Kept so that onSelectionChanged can redraw every row; it stays null until onCreateView runs.
     */
    @JvmField
    var adapter: WonItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myitems_winnings, container, false)
        // Makes LiveData-backed expressions follow the view's lifecycle, so they stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val wonItemAdapter = WonItemAdapter(this)
        adapter = wonItemAdapter
        // Two prizes per grid row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = wonItemAdapter
        binding.refreshLayout.setOnRefreshListener { refreshItems() }
        // The spinner follows isLoading both ways, so it stops when a load ends, whether a swipe
        // or onResume started it.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        binding.actionButton.setOnClickListener {
            // Switches the bottom navigation to the home graph; requireViewById throws if the
            // activity has no bottom_nav view.
            requireActivity().requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.home_graph
        }
        // Only switches bars; no prize is selected until a row's check button is tapped.
        binding.sixthTextView.setOnClickListener { showCheckout(true) }
        binding.fifthTextView.setOnClickListener(DispatchClickListener(this, 7))
        // Cancel clears the selection on every prize and then hides the bar explicitly, because
        // onSelectionChanged only ever shows it.
        binding.tertiaryTextView.setOnClickListener {
            viewModel.wonPrizes.value.orEmpty().forEach { it.selected = false }
            onSelectionChanged()
            showCheckout(false)
        }
        binding.quaternaryTextView.setOnClickListener { checkout() }
        viewModel.shippingMethodEvent.observe(viewLifecycleOwner, EventObserver { method ->
            val intent = Intent(requireContext(), ShippingActivity::class.java)
            // The ids come from the selected entries of eligiblePrizes as they are when the event
            // arrives.
            intent.putStringArrayListExtra("prizeIds", ArrayList(viewModel.eligiblePrizes.value.orEmpty().filter { it.selected }.map { it.id }))
            intent.putExtra("shipmentMethod", method)
            startActivity(intent)
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every return to the page reloads the list with true; refreshItems makes the same call
        // with false.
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
        // The selection is changed by mutating prize objects in place, so the list adapter's
        // diffing sees no change and a full redraw is needed.
        adapter?.notifyDataSetChanged()
        // Rebinds the layout's expressions, which read the view model.
        binding.invalidateAll()
        // Counts over all won prizes: with five prizes of which two are selected, count is 2 and
        // the label is formatted with 2.
        val count = viewModel.wonPrizes.value.orEmpty().count { it.selected }
        binding.seventhTextView.text = getString(R.string.selected_count, count)
        // A count of zero leaves the bar as it is.
        if (count > 0) showCheckout(true)
    }

    /** Shows the checkout bar (cancel, count, checkout) in place of "Select prizes to ship", or back. */
    private fun showCheckout(show: Boolean) {
        // The two containers are always set opposite, so exactly one of them is visible.
        binding.firstContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.secondContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** The prize's details (dialog_won_prize_detail): picture, date won, title, description, size, weight. */
    fun showDetail(wonPrize: WonPrize) {
        // No parent is given, since the view becomes a dialog's content.
        val detail: CraneDetailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_won_prize_detail, null, false)
        val prize = wonPrize.prize
        detail.imageView.loadImage(prize.imageUrl)
        // The pattern gives the full month name, a two-digit day and a four-digit year.
        detail.wonDateText.text = getString(R.string.item_added_date, DateFormatter.formatDate(wonPrize.createdAt, "MMMM dd, yyyy"))
        detail.titleText.text = prize.title
        detail.descriptionText.text = prize.description
        detail.sizeText.text = "${getString(R.string.dimension)}: ${prize.dimensions}"
        detail.weightText.text = "${getString(R.string.weight)}: ${prize.weightLabel}"
        // A new dialog is made on every tap; the fragment keeps no reference to it.
        Dialog(requireContext()).apply { setContentView(detail.root) }.show()
    }

    private fun checkout() {
        // Keeps the selected prizes that are neither expired nor unready. With three selected and
        // one of them expired, two ids remain.
        val ids = viewModel.wonPrizes.value.orEmpty()
            .filter { it.selected && !it.isExpired && it.readyForCheckout }
            .map { it.id }
        // With nothing checkable, no request is made at all.
        if (ids.isEmpty()) return
        // Once they can ship, their shipment method (boxes, weight, cost) opens the shipping request.
        viewModel.checkCanShipping(ids, { canShip -> if (canShip) viewModel.calculateShippingCosts() }, requireActivity())
    }
}
