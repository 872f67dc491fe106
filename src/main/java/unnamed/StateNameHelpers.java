/*
 * Provides stateless helpers for size arithmetic, string building, registering two algorithms with
 * a provider and mapping integer codes to offer, state and action names, plus a listener that
 * starts an ad session. Most name lookups come in pairs over the same codes: one throws
 * NullPointerException on an unknown code, the other returns the text "null".
 */
package unnamed;

import checks.Checks;

import com.squareup.wire.ProtoReader;

import events.Listeners;

import java.util.ArrayList;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import session.AdSession;

public final class StateNameHelpers implements Listeners.Invocable {
    /**
     * The calculator receives base + offset as its first argument, and extra is added to whatever
     * it returns.
     */
    public static int sizeAtOffset(int base, int offset, sizing.SizeCalculator calc, int index, int extra) {
        return calc.sizeAt(base + offset, index) + extra;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendBoolAndGet(StringBuilder builder, boolean flag, char ch) {
        builder.append(flag);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Registers the two name/value pairs in order and returns a new empty builder unrelated to the
     * inputs.
     */
    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider, String name1, String value1, String name2, String value2) {
        provider.addAlgorithm(name1, value1);
        provider.addAlgorithm(name2, value2);
        return new StringBuilder();
    }

    /**
     * The reader is only passed to the check, never read; the list returned is new and empty.
     */
    public static ArrayList newListFromReader(ProtoReader reader, String s) {
        Checks.checkNotNull(reader, s);
        return new ArrayList();
    }

    /**
     * Casts without a check, so a non-AdSession argument throws ClassCastException.
     */
    @Override // events.Listeners.Invocable
    public void invoke(Object o) {
        ((AdSession) o).start();
    }

    public StateNameHelpers(AdSession.AdSessionConfig config, int flags) {}

    /**
     * True for codes 6 and 4, false for every other int.
     */
    public static final boolean isTerminalState(int state) {
        return state == 6 || state == 4;
    }

    /**
     * Codes 1 to 3; anything else throws NullPointerException, unlike offerTypeNameOrNull, which
     * returns the text "null".
     */
    public static String offerTypeName(int value) {
        if (value == 1) return "NEW";
        if (value == 2) return "LAST_CHANCE";
        if (value != 3) throw null;
        return "UNKNOWN__";
    }

    /**
     * Codes 1 to 6; other values throw NullPointerException, while initStateNameOrNull maps the
     * same codes but returns the text "null".
     */
    public static String initStateName(int value) {
        if (value == 1) return "STATE_NOT_INITIALIZED";
        if (value == 2) return "STATE_READY_TO_LOAD";
        if (value == 3) return "STATE_AUCTION";
        if (value == 4) return "STATE_LOADING_SMASHES";
        if (value == 5) return "STATE_READY_TO_SHOW";
        if (value != 6) throw null;
        return "STATE_SHOWING";
    }

    public static String initStateNameOrNull(int value) {
        if (value == 1) return "STATE_NOT_INITIALIZED";
        if (value == 2) return "STATE_READY_TO_LOAD";
        if (value == 3) return "STATE_AUCTION";
        if (value == 4) return "STATE_LOADING_SMASHES";
        if (value == 5) return "STATE_READY_TO_SHOW";
        if (value == 6) return "STATE_SHOWING";
        return "null";
    }

    public static String initActionName(int value) {
        if (value == 1) return "INITIALIZE";
        if (value == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (value == 3) return "DECODE_DATA";
        return "null";
    }

    public static String offerTypeNameOrNull(int value) {
        if (value == 1) return "NEW";
        if (value == 2) return "LAST_CHANCE";
        if (value == 3) return "UNKNOWN__";
        return "null";
    }
}
