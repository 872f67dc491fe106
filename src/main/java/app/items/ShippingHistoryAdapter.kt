/*
 * Binds each Shipment to a list_item_shipping_history row and flattens the shipment's boxes into
 * one list of won prizes for that row. ListAdapter holds the list and uses ShipmentDiffCallback,
 * which matches items by id and treats contents as equal only for the same instance. A tap on a
 * row calls the owner's ShipmentClickHandler with that row's shipment.
 */
package app.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShipmentItemBaseBinding
import app.ui.loadImage
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Shipment
import com.ralravio.tokyocatch.models.WonPrize

class ShippingHistoryAdapter(private val clickHandler: ShipmentClickHandler) : ListAdapter<Shipment, ShippingHistoryAdapter.ShippingHistoryViewHolder>(
	DIFF_CALLBACK) {

	companion object {
		/**
		 * One stateless callback instance is shared by every adapter.
		 */
		val DIFF_CALLBACK: ShipmentDiffCallback = ShipmentDiffCallback()
	}

	class ShipmentClickHandler(val callback: (shipment: Shipment) -> Unit)

	override fun onBindViewHolder(holder: ShippingHistoryViewHolder, position: Int) {
		val shipment = getItem(position)
		/**
		 * The listener is replaced on each bind, so a recycled row reports the shipment it
		 * currently shows.
		 */
		holder.itemView.setOnClickListener { clickHandler.callback(shipment) }
		holder.binding.setShipment(shipment)
		/**
		 * Prizes are collected in box order. For example, boxes holding [A] and [B, C] give [A, B,
		 * C], so A and B get the images.
		 */
		val wonPrizes = arrayListOf<WonPrize>()
		for (i in shipment.shippedBoxes) {
			wonPrizes.addAll(i.wonPrizes)
		}
		holder.binding.setWonPrizes(wonPrizes)

		/**
		 * The bindings are applied now rather than on the next frame, so the row holds this
		 * shipment's data before images are requested.
		 */
		holder.binding.executePendingBindings()
		//load images
		if (wonPrizes.size > 0) {
			holder.binding.firstWonItemImageView.loadImage(wonPrizes[0].prize.imageUrl)
			if (wonPrizes.size > 1) {
				holder.binding.secondWonItemImageView.loadImage(wonPrizes[1].prize.imageUrl)
			}
		}
	}

	class ShippingHistoryViewHolder(val binding: ShipmentItemBaseBinding) : RecyclerView.ViewHolder(binding.root)


	class ShipmentDiffCallback : DiffUtil.ItemCallback<Shipment>() {
		override fun areItemsTheSame(oldItem: Shipment, newItem: Shipment): Boolean = oldItem.id == newItem.id

		/**
		 * This compares identity, not fields, so a new Shipment object with the same id counts as
		 * changed and its row is rebound.
		 */
		override fun areContentsTheSame(oldItem: Shipment, newItem: Shipment): Boolean = oldItem === newItem
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingHistoryViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		// Inflating with the parent and attachToRoot false leaves the row for the RecyclerView
		// to attach.
		val binding = DataBindingUtil.inflate<ShipmentItemBaseBinding>(layoutInflater, R.layout.list_item_shipping_history, parent, false)
		return ShippingHistoryViewHolder(binding)
	}

}
