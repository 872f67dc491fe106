/*
 * Maps ticket status codes 1 to 6 to names and back, and adds a list-hash mixer and a boolean
 * preference writer.
 */
package unnamed;

import android.content.SharedPreferences;



import java.util.List;



public final class TicketStatusHelpers {
    /**
     * Int arithmetic wraps on overflow; e.g. hash 5, seed 2 and factor 31 give (5 + 2) * 31 = 217.
     */
    public static int hashCombine(List list, int seed, int factor) {
        return (list.hashCode() + seed) * factor;
    }

    public static void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static String ticketStatusName(int value) {
        if (value == 1) return "MISSED";
        if (value == 2) return "REDEEMABLE";
        if (value == 3) return "TICKET_ACTIVE";
        if (value == 4) return "TICKET_USED";
        if (value == 5) return "TICKET_EXPIRED";
        // Codes outside 1 to 6 throw NullPointerException.
        if (value != 6) throw null;
        return "ALL";
    }

    /**
     * Inverse of ticketStatusName: matching is exact and case-sensitive, so "missed" throws
     * IllegalArgumentException, and null throws NullPointerException before any comparison.
     */
    public static int ticketStatusFromName(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("MISSED")) return 1;
        if (name.equals("REDEEMABLE")) return 2;
        if (name.equals("TICKET_ACTIVE")) return 3;
        if (name.equals("TICKET_USED")) return 4;
        if (name.equals("TICKET_EXPIRED")) return 5;
        if (name.equals("ALL")) return 6;
        throw new IllegalArgumentException("No enum constant com.ralravio.tokyocatch.screens.tickets.TicketStatus." + name);
    }
}
