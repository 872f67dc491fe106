package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for stripe-android's shipping method list, with its R8-named click handler: records the chosen row. */
public class ShippingMethodAdapter {
    public int selectedIndex = RecyclerView.NO_POSITION;

    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
        adapter.selectedIndex = holder.getBindingAdapterPosition();
    }

    /** A shipping method row. */
    public static class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
