/*
 * Shows the details of one shipment passed in the intent under the "shipment" key. Each shipped
 * box becomes a status row followed by one row per won prize, all in a single Groupie list. The
 * shipment has to be stored in data before the view model is first read, because the Koin factory
 * passes data as its parameter. Opening and closing use matching slide transitions.
 */
package com.ralravio.tokyocatch.screens.myitems.shippinghistorydetails

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Shipment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.databinding.ShipmentListBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import shipping.ShipmentStatusAdapter
import shipping.ShipmentViewModel
import shipping.WonPrizeAdapter
import app.crane.state.setupTransparentStatusBar

class ShippingHistoryDetailsActivity : AppCompatActivity() {
    // Data binding for the screen layout
    private lateinit var binding: ShipmentListBinding2

    // The Shipment item received from the intent
    private lateinit var data: Shipment

    // Add a GroupAdapter instance
    private val adapter = GroupAdapter<GroupieViewHolder>()

    // Get a ViewModel instance
    private val viewModel: ShipmentViewModel by viewModel { parametersOf(data) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar(this@ShippingHistoryDetailsActivity)

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_history_details)

        // If the extra is missing, the method returns after the layout is set. The view model is
        // then never created and the list stays empty.
        val shipmentFromIntent = intent.extras?.getParcelable<Shipment>("shipment")
        if (shipmentFromIntent != null) {
            data = shipmentFromIntent
        } else {
            return
        }

        // Set the viewModel
        binding.setShipment(viewModel)

        // Set the lifecycle owner
        binding.setLifecycleOwner(this)

        // Back button in the toolbar
        binding.toolbarInclude.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.toolbarInclude.titleText.setText(resources.getString(R.string.shipping_history))

        // Set the Adapter
        binding.recyclerView.adapter = adapter

        // Loop through the shipment object and add appropriate items to the adapter
        for (i in INITIAL_INDEX until data.shippedBoxes.size) {
            // Each box adds its status row and then its prizes in order. For example, two boxes
            // with three and zero prizes give: status, prize, prize, prize, status.
            adapter.add(ShipmentStatusAdapter(data, i))

            for (prize in data.shippedBoxes[i].wonPrizes) {
                adapter.add(WonPrizeAdapter(prize))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The override runs after super, so this slide-to-bottom animation replaces the default
        // closing transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, not only when the
        // screen first opens.
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
