/*
 * Binds one box of a shipment to a three-step tracking header: order placed, order processing and
 * box shipped. Each node's layout is first painted gray by applyCircleStyle and then repainted
 * dark purple by applyCompletedStyle once the shipment status reaches that step. The last step
 * also needs a parsable fulfilledAt at least three days old, and only then is the tracking info
 * shown. The label shows the box's tracking number or, failing that, its one-based box number.
 */
package shipping

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemBindingBase
import app.databinding.ShippingTrackingBinding
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Shipment
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The constructor's position indexes shipment.shippedBoxes and must be in range; it is separate
 * from the adapter position passed to bind.
 */
class ShipmentStatusAdapter(private val shipment: Shipment, private val position: Int) :
    BindableItem<ShippingTrackingBinding>() {

    private companion object {

        /**
         * Marks a node as reached: a rounded dark purple background, the same color behind
         * placeholderView and on the title text.
         */
        private fun applyCompletedStyle(view: ItemBindingBase) {
            val color = view.root.resources.getColor(R.color.dark_purple, view.root.context.theme)

            val backgroundShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                // GradientDrawable takes the radius in pixels, so the rounding does not scale with
                // screen density.
                cornerRadius = 66f
            }

            view.rootLayout.run {
                background = backgroundShape
                // Clips the node's children to the rounded outline of the background.
                clipToOutline = true
            }

            view.placeholderView.setBackgroundColor(color)

            view.titleTextView.setTextColor(color)
        }

        /**
         * Resets a node's layout to the gray rounded background, so each bind starts from the
         * unreached look before the status checks.
         */
        fun applyCircleStyle(adapter: ShipmentStatusAdapter, binding: ShippingTrackingBinding, layout: ConstraintLayout) {
            val color = binding.root.resources.getColor(R.color.alto_gray, binding.root.context.theme)

            val backgroundShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 66f
            }

            layout.run {
                background = backgroundShape
                clipToOutline = true
            }
        }
    }

    override fun bind(binding: ShippingTrackingBinding, position: Int) {
        binding.run {
            // make visible the tracking information
            trackingView.visibility = View.VISIBLE

            // Qualified with the adapter because bind's own position parameter would otherwise
            // shadow the property. An index of 0 with no tracking number gives the label box #1.
            val trackNum = shipment.shippedBoxes[this@ShipmentStatusAdapter.position].trackingNumber
            if (!trackNum.isNullOrEmpty()) {
                // if track number is not empty or null, show it
                trackingNumberLabel.text = "${root.context.getString(R.string.tracking)} #$trackNum"
            } else {
                // otherwise, show "box #X" where "X" is the one-based index
                trackingNumberLabel.text =
                    "${root.context.getString(R.string.box)} #${this@ShipmentStatusAdapter.position + 1}"
            }

            // order placed node
            applyCircleStyle(this@ShipmentStatusAdapter, binding, firstNode.rootLayout)

            // show the status
            if (shipment.status == Shipment.Status.PENDING) {
                // A pending shipment only completes the first, order placed node.
                applyCompletedStyle(firstNode)
            }

            // order processing node
            applyCircleStyle(this@ShipmentStatusAdapter, binding, secondNode.rootLayout)

            // show the status
            if (shipment.status == Shipment.Status.SHIPPED) {
                applyCompletedStyle(firstNode)
                applyCompletedStyle(secondNode)
            }

            // check which language the text will be written in
            val lang = Locale.getDefault().language

            secondNode.titleTextView.run {
                // Only the Japanese language code gets Japanese text; every other locale falls
                // back to English.
                text = if (lang == "ja")
                    "注文処理中"
                else
                    "Order Processing"

                textAlignment = View.TEXT_ALIGNMENT_CENTER
                // The params are written back through the setter so the view picks up the centered
                // bias of 0.5.
                val layoutParams = secondNode.rootLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0.5f
                secondNode.rootLayout.layoutParams = layoutParams
            }
            secondNode.iconImageView.setImageResource(R.drawable.ic_order_processing)


            applyCircleStyle(this@ShipmentStatusAdapter, binding, thirdNode.rootLayout)
            // show the status if it is shipped
            if (shipment.status == Shipment.Status.SHIPPED) {
                applyCompletedStyle(firstNode)
                applyCompletedStyle(secondNode)

                // if the ship date is not an "empty" string
                if (!shipment.fulfilledAt.isNullOrEmpty()) {
                    // The literal string null is treated like a missing ship date.
                    val deliveryDateStr = shipment.fulfilledAt.takeIf { it != "null" }
                    // convert ship date to a date object
                    val deliveryDate = if (deliveryDateStr != null) {
                        // Expects a UTC ISO 8601 timestamp with milliseconds and a trailing Z,
                        // parsed in UTC whatever the device zone.
                        try {
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                            ).also {
                                it.timeZone = TimeZone.getTimeZone("UTC")
                            }.parse(deliveryDateStr)
                        } catch (e: Exception) {
                            // A parse failure is logged and gives null, so the box
                            // node stays gray.
                            timber.log.Timber.e(e)
                            null
                        }
                    } else {
                        null
                    }

                    if (deliveryDate != null) {
                        // check if three days have passed since the ship date
                        val now3DaysAgo = Calendar.getInstance().apply {
                            time = deliveryDate
                            // Ship time plus three days, compared with now: shipped four days ago
                            // gives one day ago, which is before now, so the node completes;
                            // shipped two days ago gives a time one day ahead and the node stays
                            // gray.
                            add(Calendar.DAY_OF_YEAR, 3)
                        }.time.before(Calendar.getInstance().time)

                        if (now3DaysAgo) {
                            // apply the complete style to the box shipped node
                            applyCompletedStyle(thirdNode)

                            // show the tracking information
                            trackingInfoLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            thirdNode.titleTextView.run {
                // set the status text
                text = if (lang == "ja")
                    "Box 出荷済み"
                else
                    "Box Shipped"
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                val layoutParams = thirdNode.rootLayout.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1 pushes the third node to the end of its constraints, matching the
                // end-aligned text.
                layoutParams.horizontalBias = 1f
                thirdNode.rootLayout.layoutParams = layoutParams
            }
            thirdNode.iconImageView.setImageResource(R.drawable.ic_box_shipped)

            trackingInfoLayout.setOnClickListener {

            }
        }
    }

    override fun getLayout(): Int = R.layout.list_item_shipping_history_details_header

    override fun initializeViewBinding(view: View): ShippingTrackingBinding {
        return ShippingTrackingBinding.bind(view)
    }
}
