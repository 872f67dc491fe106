/*
 * Turns small integer codes into names or bracket characters and offers a few string and
 * collection helpers. The lookups come in two forms: ones that raise NullPointerException through
 * throw null on an unknown code, and ones that return the text "null" instead. The methods share
 * no state.
 */
package unnamed;


import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;


public final class EnumNameHelpers {
    /**
     * Returns the full builder contents after appending, so any earlier text is included.
     */
    public static String appendCharAndGet(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Arrays.sort uses natural ordering, so the keys must be mutually Comparable or it throws
     * ClassCastException; an empty table yields an empty array.
     */
    public static Object[] sortedKeys(Hashtable table) {
        Object[] keys = table.keySet().toArray();
        Arrays.sort(keys);
        return keys;
    }

    /**
     * Codes 1 and 3 give a brace, 2 and 4 a square bracket; closeBracket follows the same split,
     * so one code yields a matching pair, e.g. 2 gives '[' and ']'.
     */
    public static char openBracket(int value) {
        if (value == 1) return '{';
        if (value == 2) return '[';
        if (value == 3) return '{';
        if (value != 4) throw null;
        return '[';
    }

    public static char closeBracket(int value) {
        if (value == 1) return '}';
        if (value == 2) return ']';
        if (value == 3) return '}';
        if (value != 4) throw null;
        return ']';
    }

    /**
     * Covers codes 1 to 14; anything else, such as 0 or 15, throws NullPointerException.
     */
    public static String jobStatusName(int value) {
        if (value == 1) return "QUEUED";
        if (value == 2) return "READY";
        if (value == 3) return "CONTINUE";
        if (value == 4) return "STARTED_GAME";
        if (value == 5) return "MOVING_RIGHT";
        if (value == 6) return "RIGHT_MOVE_FINISHED";
        if (value == 7) return "MOVING_UP";
        if (value == 8) return "UP_MOVE_FINISHED";
        if (value == 9) return "USER_QUIT";
        if (value == 10) return "RESULT_RECEIVED";
        if (value == 11) return "USER_CANCELED";
        if (value == 12) return "ADMIN_CANCELED";
        if (value == 13) return "SYSTEM_TIMED_OUT";
        if (value != 14) throw null;
        return "UNKNOWN__";
    }

    // Only null passes; any other value fails as a bad cast.
    public static void checkNull(Object o) {
        if (o != null) throw new ClassCastException();
    }

    /**
     * Codes 1 to 8 map to names; other values, including 0, return the text "null".
     */
    public static String loadStateName(int value) {
        if (value == 1) return "NONE";
        if (value == 2) return "READY_TO_LOAD";
        if (value == 3) return "STARTED_LOADING";
        if (value == 4) return "FIRST_AUCTION";
        if (value == 5) return "AUCTION";
        if (value == 6) return "LOADING";
        if (value == 7) return "RELOADING";
        if (value == 8) return "LOADED";
        return "null";
    }

    /**
     * Same table as jobStatusName, but an unknown code returns the text "null" instead of
     * throwing.
     */
    public static String jobStatusOrNull(int value) {
        if (value == 1) return "QUEUED";
        if (value == 2) return "READY";
        if (value == 3) return "CONTINUE";
        if (value == 4) return "STARTED_GAME";
        if (value == 5) return "MOVING_RIGHT";
        if (value == 6) return "RIGHT_MOVE_FINISHED";
        if (value == 7) return "MOVING_UP";
        if (value == 8) return "UP_MOVE_FINISHED";
        if (value == 9) return "USER_QUIT";
        if (value == 10) return "RESULT_RECEIVED";
        if (value == 11) return "USER_CANCELED";
        if (value == 12) return "ADMIN_CANCELED";
        if (value == 13) return "SYSTEM_TIMED_OUT";
        if (value == 14) return "UNKNOWN__";
        return "null";
    }

    /**
     * Only codes 1 and 2 have names; every other value returns the text "null".
     */
    public static String completionReasonName(int value) {
        if (value == 1) return "BoundReached";
        if (value == 2) return "Finished";
        return "null";
    }
}
