/*
 * Gathers unrelated static helpers for string building, algorithm registration with a provider,
 * tagged logging, paired null checks and int-to-name lookups, plus a listener that ends an ad
 * session. The static methods share no state and each works on its arguments alone.
 */
package unnamed;

import checks.Checks;

import com.ironsource.sdk.utils.Logger;

import events.Listeners;

import java.util.HashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import session.AdSession;

public final class CallbackHelpers implements Listeners.Invocable {
    /**
     * Returns the builder's whole contents after the append, not just the part added, and leaves
     * the builder changed.
     */
    public static String appendObjectAndGet(StringBuilder builder, Object o, char c) {
        builder.append(o);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The registered value is everything in the builder, including any text it held before; the
     * passed builder stays filled and a fresh empty one is returned for the caller to continue
     * with.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder builder, String first, String second, ConfigurableProvider provider, String name) {
        builder.append(first);
        builder.append(second);
        provider.addAlgorithm(name, builder.toString());
        return new StringBuilder();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void logConcatenated(String first, String second, String third, String tag) {
        Logger.i(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    public static void checkPairs(String first, String second, String third, String fourth, String fifth, String sixth) {
        Checks.checkNotNull(first, second);
        Checks.checkNotNull(third, fourth);
        Checks.checkNotNull(fifth, sixth);
    }

    /**
     * The argument is cast without a check, so a non-AdSession throws ClassCastException and null
     * throws NullPointerException.
     */
    @Override // events.Listeners.Invocable
    public void invoke(Object o) {
        ((AdSession) o).finish();
    }

    /**
     * Both arguments are ignored and the instance holds no state.
     */
    public CallbackHelpers(AdSession.AdSessionConfig config, int flags) {}

    /**
     * Codes 1 to 4 map to names; any other value yields the four-letter text "null", not a null
     * reference.
     */
    public static String selectorName(int value) {
        if (value == 1) return "FIRST";
        if (value == 2) return "FIRST_OR_DEFAULT";
        if (value == 3) return "LAST";
        if (value == 4) return "SINGLE";
        return "null";
    }

    public static String resultCodeName(int value) {
        if (value == 1) return "OK";
        if (value == 2) return "TRANSIENT_ERROR";
        if (value == 3) return "FATAL_ERROR";
        if (value == 4) return "INVALID_PAYLOAD";
        return "null";
    }
}
