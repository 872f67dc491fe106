/*
 * View-binding holder for a ticket history row. bind looks up each required child of the root and
 * fails with a message naming the first missing one; otherwise it builds the holder from the found
 * views. getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralravio.tokyocatch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout rootTicketHistory;

    public final TextView campaignTextViewTicketHistory;

    public final TextView statusTextViewTicketRow;

    public final ImageView ticketImage;

    public final ConstraintLayout rowLayout;

    public final TextView titleTextViewTicketHistory;

    public TicketHistoryItemBinding(ConstraintLayout rootTicketHistory,
            TextView campaignTextViewTicketHistory, TextView statusTextViewTicketRow,
            ImageView ticketImage, ConstraintLayout rowLayout, TextView titleTextViewTicketHistory) {
        this.rootTicketHistory = rootTicketHistory;
        this.campaignTextViewTicketHistory = campaignTextViewTicketHistory;
        this.statusTextViewTicketRow = statusTextViewTicketRow;
        this.ticketImage = ticketImage;
        this.rowLayout = rowLayout;
        this.titleTextViewTicketHistory = titleTextViewTicketHistory;
    }

    public static TicketHistoryItemBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that view. Example: if the status text is absent, id is
        // R.id.statusTextViewTicketRow when the chain falls through.
        int id = R.id.campaignTextViewTicketHistory;
        TextView campaignTextViewTicketHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.campaignTextViewTicketHistory);
        if (campaignTextViewTicketHistory != null) {
            id = R.id.statusTextViewTicketRow;
            TextView statusTextViewTicketRow = (TextView) ViewBindings.findChildViewById(rootView, R.id.statusTextViewTicketRow);
            if (statusTextViewTicketRow != null) {
                id = R.id.statusTicketRow;
                // statusTicketRow must exist for bind to succeed, although the holder does not
                // keep it.
                LinearLayout statusTicketRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.statusTicketRow);
                if (statusTicketRow != null) {
                    id = R.id.ticketIcon;
                    ImageView ticketIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ticketIcon);
                    if (ticketIcon != null) {
                        // The root must be a ConstraintLayout, because any other type throws a
                        // ClassCastException here instead of the missing-view exception.
                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                        id = R.id.titleTextViewTicketHistory;
                        TextView titleTextViewTicketHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextViewTicketHistory);
                        if (titleTextViewTicketHistory != null) {
                            // The root is passed for both rootTicketHistory and rowLayout, and the
                            // view found as ticketIcon becomes ticketImage.
                            return new TicketHistoryItemBinding(rootLayout, campaignTextViewTicketHistory, statusTextViewTicketRow, ticketIcon, rootLayout, titleTextViewTicketHistory);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootTicketHistory;
    }
}
