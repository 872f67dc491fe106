package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for stripe-android's saved payment methods list with the R8-named click handlers that
 * were merged into the app's dispatchers: no customer has saved payment methods here, so a click
 * only records the row.
 */
public class PaymentMethodsAdapter {
    public View lastClicked;
    public boolean addClicked;

    /** The "add a card" row. */
    public static void f(PaymentMethodsAdapter adapter, View view) {
        adapter.addClicked = true;
    }

    /** A payment method row. */
    public static void g(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.lastClicked = view;
    }

    /** A payment method row's accessibility action (delete): none is saved, so nothing is removed. */
    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view, accessibility.ViewCommand.Arguments arguments) {
        return false;
    }

    /** The list's rows. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder(View itemView) {
            super(itemView);
        }

        /** A saved payment method's row. */
        public static class PaymentMethodViewHolder extends ViewHolder {
            public PaymentMethodViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** The "add Google Pay" row. */
    public static void onViewClicked(PaymentMethodsAdapter adapter, View view) {
        adapter.lastClicked = view;
    }
}
