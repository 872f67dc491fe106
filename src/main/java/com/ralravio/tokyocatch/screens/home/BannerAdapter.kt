/*
 * Shows a nullable list of banners in a RecyclerView, binding each one into an inflated image
 * layout with a transparent background and a click listener. While items is null the count is
 * zero, so nothing is bound until a list is assigned. searchKeyCallback is a settable hook that
 * other classes in this package call through the adapter.
 */
package com.ralravio.tokyocatch.screens.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Banner
import app.databinding.ImageBaseBinding
import app.home.BannerClickListener
import app.crane.state.ComplexSpacingUtils
import app.crane.state.ScreenUtils

class BannerAdapter(
    @JvmField val inflater: LayoutInflater,
    val context: Context,
    @JvmField val onBannerClickListener: OnBannerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView by itself; a refresh has to be
     * requested separately.
     */
    var items: List<Banner>? = null
    /**
     * Defaults to doing nothing, so a key forwarded before a real callback is set is dropped.
     */
    var searchKeyCallback: (String) -> Unit = { }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BannerViewHolder.
        val viewHolder = holder as BannerViewHolder // Cast to BannerViewHolder
        // If items is null, get is skipped and the let block does not run.
        val item = items?.get(position)
        item?.let {
            viewHolder.binding.setViewModel(it) // Bind the Banner object directly
            // Applies the binding now, so a recycled view shows this banner at once rather than on
            // a later frame.
            viewHolder.binding.executePendingBindings()

            // Transparent background
            viewHolder.itemView.setBackgroundColor(android.graphics.Color.TRANSPARENT)

            // A new listener is set on every bind, replacing the one left from the view's previous
            // banner when it is recycled.
            viewHolder.itemView.setOnClickListener(BannerClickListener(it, this, viewHolder, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ImageBaseBinding = ImageBaseBinding.inflate(LayoutInflater.from(parent.context))

        // Every branch sets match-parent width and height, so the size tier does not change the
        // resulting layout.
        when (ScreenUtils.sizeTier) {
            ComplexSpacingUtils.SPACING_NONE -> {
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            ComplexSpacingUtils.SPACING_SMALL -> {
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            else -> {
                binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        return BannerViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can set the banner without looking views up again.
     */
    class BannerViewHolder(val binding: ImageBaseBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBannerClickListener {
        fun onBannerClicked(link: String)
    }
}
