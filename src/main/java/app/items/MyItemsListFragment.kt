/*
 * Shows the user's shipments in a RecyclerView that is bound to ShippingHistoryViewModel through
 * data binding. Two triggers call the view model's loadMore: scrolling near the end of the list
 * and the pull-to-refresh gesture. The view model's isLoading LiveData then drives the refresh
 * spinner and a redraw of all rows. Tapping a row sends that shipment to
 * ShippingHistoryDetailsActivity under the "shipment" extra.
 */
package app.items

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding
import app.screens.EndlessScrollListener
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.myitems.shippinghistorydetails.ShippingHistoryDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyItemsListFragment : Fragment() {

	private lateinit var binding: RecyclerBinding

	/**
	 * Koin resolves this on first access and scopes it to the fragment, so it survives
	 * configuration changes. Its init starts the first fetch.
	 */
	private val viewModel: ShippingHistoryViewModel by viewModel()

	/**
	 * The shipping history page of "My Items": shipments in pages of ten, loaded further as the
	 * list nears its end; a tap opens the shipment's details.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_history, container, false)
		// This uses the view's lifecycle, not the fragment's, so bound LiveData stops updating
		// once the view is destroyed even while the fragment lives on.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.setViewModel(viewModel)
		val layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = ShippingHistoryAdapter(ShippingHistoryAdapter.ShipmentClickHandler { shipment ->
			val intent = Intent(requireContext(), ShippingHistoryDetailsActivity::class.java)
			intent.putExtra("shipment", shipment)
			startActivity(intent)
		})
		binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
			override fun onLoadMore() {
				viewModel.loadMore(true)
			}
		})
		binding.refreshLayout.setOnRefreshListener { viewModel.loadMore(true) }
		// RefreshStateObserver is a plain Kotlin function type, so it is wrapped in an Observer.
		// It also receives the false that the view model's init sets.
		viewModel.isLoading.observe(viewLifecycleOwner, androidx.lifecycle.Observer(RefreshStateObserver()))
		return binding.root
	}

	private inner class RefreshStateObserver : (Boolean) -> Unit {
		override fun invoke(isLoading: Boolean) {
			binding.refreshLayout.isRefreshing = isLoading
			// This redraws every row each time loading starts or stops. The !! holds because the
			// adapter is set above, before this observer is registered.
			binding.recyclerView.adapter!!.notifyDataSetChanged()
		}
	}
}
