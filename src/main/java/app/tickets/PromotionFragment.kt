/*
 * Shows the promotions tab. On each start it clears the list and asks PromotionsViewModel to load
 * promotions, passing an observer that appends rows and a fallback that shows the empty view. The
 * coupon link and button get click listeners, and two nested callbacks show a message as a toast
 * or as a dialog.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.home.HomeFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.databinding.PromotionFragmentBinding
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.ScreenClickListener
import org.koin.android.ext.android.inject
import timber.log.Timber
import ui.showDialog

class PromotionFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Hides the list with INVISIBLE, which keeps its space, and inflates the empty view into
         * the container; any exception, such as binding not yet being set, is logged and
         * swallowed.
         */
        fun showNoPromotions(fragment: PromotionFragment) = try { fragment.binding.run {
            recyclerViewPromotion.visibility = View.INVISIBLE
            promotionFragmentContainer.run {
                NoRewardTicketView(
                    context, this
                ).inflateNoRewardView()
            }
        } } catch (e: Exception) { Timber.e(e) }
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: PromotionFragmentBinding
    val promotionViewModel: PromotionsViewModel by inject()
    /**
     * Holds Koin's Lazy rather than the resolved object, so users must go through its value.
     */
    val couponViewModel = inject<CouponApplier>()
    /**
     * Shared with PromotionListObserver, which appends rows to it.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PromotionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.recyclerViewPromotion.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewPromotion.adapter = adapter
        // The link opens the code field; the apply button applies the code typed there.
        binding.couponCodeLink.setOnClickListener(FragmentClickListener(this, 6))
        binding.applyCouponButton.setOnClickListener(ScreenClickListener(this, 6))
        // Promotions load again on every start; the adapter is emptied before they are appended.
        adapter.clear()
        promotionViewModel.loadPromotions(
            PromotionListObserver(this),
            ReloadPromotionsAction(this)
        )
    }

    class ShowPromotionToastAction(private val fragment: PromotionFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            // Only a NullPointerException is caught, and it is logged with the message at debug
            // level; any other error propagates.
            try {
                Toast.makeText(
                    fragment.activity,
                    message,
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: NullPointerException) {
                Timber.d(e, message)
            }
        }
    }

    class ShowPromotionDialogAction(private val fragment: PromotionFragment) : (String) -> Unit {
        override fun invoke(message: String) {
            // The refresh is skipped when no shared view model is set; requireContext below throws
            // if the fragment is detached.
            HomeFragment.sharedMainViewModel?.refresh()
            showDialog(
                fragment.requireContext(),
                message = message,
                positiveButtonTxt = fragment.resources.getString(R.string.start_playing),
                positiveAction = NoOpAction
            )
        }
    }
}
