/*
 * Binds each WonPrize to a data-bound grid cell and routes taps back to the owning fragment.
 * Selection lives on the prize objects themselves: the check button flips selected, redraws its
 * own row and lets the fragment recount. Rows are diffed by id for identity and by equality for
 * content.
 */
package app.itemspage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WonPrizeDetailBinding
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.WonPrize

/**
 * The won prizes of MyItemsPageFragment (rows list_item_winning). Tapping a prize shows its
 * details; its "Select" toggles the selection for shipping of a prize that can be checked out
 * (expired or not-ready prizes are not selectable).
 */
class WonItemAdapter(private val fragment: MyItemsPageFragment) :
    ListAdapter<WonPrize, WonItemAdapter.WonItemViewHolder>(WonPrizeDiff) {

    /**
     * Holds the row's binding so onBindViewHolder can rebind it when the row is reused.
     */
    class WonItemViewHolder(val binding: WonPrizeDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WonItemViewHolder =
        WonItemViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_winning, parent, false)
        )

    override fun onBindViewHolder(holder: WonItemViewHolder, position: Int) {
        val wonPrize = getItem(position)
        holder.binding.bindWonPrize(wonPrize)
        /**
         * Applies the binding now rather than on the next frame, so a recycled row never shows the
         * previous prize.
         */
        holder.binding.executePendingBindings()
        /**
         * The activated state mirrors the selection for the row's state-dependent drawables.
         */
        holder.itemView.isActivated = wonPrize.selected
        /**
         * Listeners are set on every bind, replacing those of the prize the recycled row showed
         * before.
         */
        holder.itemView.setOnClickListener { fragment.showDetail(wonPrize) }
        /**
         * requireViewById throws if the row layout has no checkButton.
         */
        holder.itemView.requireViewById<View>(R.id.checkButton).setOnClickListener {
            // This is the same test that checkout applies, so an expired or unready prize ignores
            // the tap.
            if (!wonPrize.isExpired && wonPrize.readyForCheckout) {
                wonPrize.selected = !wonPrize.selected
                // bindingAdapterPosition is read at tap time, because the position captured at
                // bind may be stale after the list changes.
                notifyItemChanged(holder.bindingAdapterPosition)
                fragment.onSelectionChanged()
            }
        }
    }

    /** Rows are the same prize when their ids match; contents are compared by value. */
    object WonPrizeDiff : DiffUtil.ItemCallback<WonPrize>() {
        override fun areItemsTheSame(oldItem: WonPrize, newItem: WonPrize): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WonPrize, newItem: WonPrize): Boolean = oldItem == newItem
    }
}
