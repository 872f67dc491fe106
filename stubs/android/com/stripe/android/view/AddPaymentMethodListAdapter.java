package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for stripe-android's list of payment method kinds to add, with its R8-named click handler: records the chosen row. */
public class AddPaymentMethodListAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static void c(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }
}
