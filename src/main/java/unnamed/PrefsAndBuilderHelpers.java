/*
 * Holds stateless helpers for small integer arithmetic, reading a Parcel string into a set, string
 * building, filling a map, writing shared preferences, and sorting integer codes 1 to 48 into two
 * groups. Each method works on its arguments alone and nothing is kept between calls.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Parcel;


import java.util.HashMap;
import java.util.LinkedHashSet;



public final class PrefsAndBuilderHelpers {
    /**
     * Uses integer division, so the remainder is dropped: total 7, divisor 2 gives quotient 3 and
     * a result of 3 + 3 + addend; divisor 0 throws ArithmeticException.
     */
    public static int doubleQuotientPlus(int total, int divisor, int addend) {
        int quotient = total / divisor;
        return quotient + quotient + addend;
    }

    /**
     * Reading advances the parcel's position, so calls must follow the write order; a duplicate
     * string leaves the set unchanged, yet base + extra is returned either way.
     */
    public static int readStringIntoSet(Parcel parcel, LinkedHashSet set, int base, int extra) {
        set.add(parcel.readString());
        return base + extra;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Returns the builder's full contents, not only the appended int and char.
     */
    public static String appendIntAndGet(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Each int is boxed to Integer; value1 comes before the map in the argument order, unlike the
     * other values, which precede their keys. A repeated key keeps the later value.
     */
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background
     * without reporting failure.
     */
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Codes 18 to 25 and 44 to 48 give true, 1 to 17 and 26 to 43 give false; e.g. 20 is true and
     * 30 false. Any value outside 1 to 48 reaches throw null and raises NullPointerException.
     */
    public static boolean isSpecialFlag(int value) {
        if (value == 1) return false;
        if (value == 2) return false;
        if (value == 3) return false;
        if (value == 4) return false;
        if (value == 5) return false;
        if (value == 6) return false;
        if (value == 7) return false;
        if (value == 8) return false;
        if (value == 9) return false;
        if (value == 10) return false;
        if (value == 11) return false;
        if (value == 12) return false;
        if (value == 13) return false;
        if (value == 14) return false;
        if (value == 15) return false;
        if (value == 16) return false;
        if (value == 17) return false;
        if (value == 18) return true;
        if (value == 19) return true;
        if (value == 20) return true;
        if (value == 21) return true;
        if (value == 22) return true;
        if (value == 23) return true;
        if (value == 24) return true;
        if (value == 25) return true;
        if (value == 26) return false;
        if (value == 27) return false;
        if (value == 28) return false;
        if (value == 29) return false;
        if (value == 30) return false;
        if (value == 31) return false;
        if (value == 32) return false;
        if (value == 33) return false;
        if (value == 34) return false;
        if (value == 35) return false;
        if (value == 36) return false;
        if (value == 37) return false;
        if (value == 38) return false;
        if (value == 39) return false;
        if (value == 40) return false;
        if (value == 41) return false;
        if (value == 42) return false;
        if (value == 43) return false;
        if (value == 44) return true;
        if (value == 45) return true;
        if (value == 46) return true;
        if (value == 47) return true;
        if (value != 48) {
            throw null;
        }
        return true;
    }
}
