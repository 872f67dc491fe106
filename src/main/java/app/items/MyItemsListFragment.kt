package app.items

import androidx.fragment.app.Fragment
import app.databinding.RecyclerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyItemsListFragment : Fragment() {

	private lateinit var binding: RecyclerBinding

	private val viewModel: ShippingHistoryViewModel by viewModel()

	private inner class RefreshStateObserver : (Boolean) -> Unit {
		override fun invoke(isLoading: Boolean) {
			binding.refreshLayout.isRefreshing = isLoading
			// A full refresh redraws every row whenever the loading state flips, including when
			// loading ends with no new items.
			binding.recyclerView.adapter!!.notifyDataSetChanged()
		}
	}
}
