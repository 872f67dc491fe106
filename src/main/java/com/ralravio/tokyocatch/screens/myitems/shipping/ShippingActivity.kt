/*
 * Fills ShippingViewModel from the intent before the data-bound layout is inflated, then binds the
 * layout to it. It reacts to two event streams: purchaseState, which closes the screen on success,
 * and errorMessage, which shows a toast. onResume asks the view model to refresh the user every
 * time the screen comes to the foreground.
 */
package com.ralravio.tokyocatch.screens.myitems.shipping

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ShipmentBindingBase
import app.listeners.NavigationClickListener
import app.ui.listeners.AlertDismissClickListener
import com.ralravio.tokyocatch.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import shipping.ShippingViewModel
import state.LoadingState
import utils.EventObserver

/**
 * The shipping request for the won prizes in extra "prizeIds" with their shipment method (extra
 * "shipmentMethod", which the binding needs from the start): shows the address, boxes, weight and cost; the address can be edited (AlertDismissClickListener kind 7) and confirming places the
 * order, after which the screen closes.
 */
class ShippingActivity : AppCompatActivity() {

    val viewModel: ShippingViewModel by viewModel()

    lateinit var binding: ShipmentBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list rather than null.
        viewModel.prizeIds = intent.getStringArrayListExtra("prizeIds").orEmpty()
        // This is null when the extra is missing.
        viewModel.shipmentMethodData.value = intent.getParcelableExtra("shipmentMethod")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping)
        // Without a lifecycle owner, the layout would not follow LiveData changes in the view
        // model.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.toolbarBinding.backButton.setOnClickListener(NavigationClickListener(this, 6))
        binding.editAddressButton.setOnClickListener(AlertDismissClickListener(this, 7))
        viewModel.purchaseState.observe(this, EventObserver { state ->
            when (state) {
                LoadingState.SUCCESS -> {
                    Toast.makeText(this, R.string.shipping_requested, Toast.LENGTH_LONG).show()
                    finish()
                }
                // Only SUCCESS acts here. Error text is shown by the errorMessage observer below.
                LoadingState.ERROR, LoadingState.PROGRESS -> Unit
            }
        })
        viewModel.errorMessage.observe(this, EventObserver { message ->
            if (message.isNotEmpty()) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        viewModel.refreshUser()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
