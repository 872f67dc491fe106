/*
 * Static helpers that each take a TextView and a nullable string. One formats a date through the
 * shared DateFormatter; the other sets the text and the visibility together.
 */
package helpers;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import app.crane.state.DateFormatter;
import kotlin.text.StringsKt;
import logging.ErrorLogger;

/**
 * Binding adapters the shipment layouts use for text that needs preparing first: a server date
 * shown as a readable date, and an optional detail line.
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    /**
     * Shows a server date as a day, in the same pattern as the won-prize dates (year/month/day for
     * Japanese). A missing date clears the text; one that cannot be read is logged and left out.
     */
    public static void setDateText(TextView view, String date) {
        // Null and whitespace-only input are handled alike, so a blank server field clears any
        // text left over in a recycled view.
        if (date == null || StringsKt.isBlank(date)) {
            view.setText(null);
            return;
        }
        try {
            // Only the language is checked, so every Japanese locale gets the Japanese pattern and
            // every other language gets the month-name pattern.
            String pattern = Locale.getDefault().getLanguage().equals("ja") ? "yyyy\u5e74MM\u6708dd\u65e5" : "MMMM dd, yyyy";
            view.setText(DateFormatter.formatDate(date, pattern));
        } catch (Exception e) {
            // The failure is logged and the view cleared, so a date that cannot be read shows
            // nothing instead of stale text or a crash.
            ErrorLogger.instance.e(e);
            view.setText(null);
        }
    }

    /** Shows the text, and hides the view while there is none. */
    public static void bindText(TextView view, String text) {
        if (text == null || StringsKt.isBlank(text)) {
            view.setText(null);
            // GONE removes the view from layout, so the views around it close the gap.
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
