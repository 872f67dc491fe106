/*
 * Provides static helpers that forward their arguments to a collaborator and return a combined
 * value, alongside tables mapping small integer codes to names or flags. As a listener-set
 * invocable, it tells each AdSession it is given that a flag changed.
 */
package unnamed;

import android.os.Parcel;

import com.stripe.wirecrpc.WirecrpcTypeGenExtKt;

import java.util.List;
import java.util.Map;

public final class BindingHelpers implements playerutil.ListenerSet.Invocable {

    /**
     * Sums a, b and c, then combines that sum with d; for example 1, 2, 3 with d=4 gives
     * combiner.combine(6, 4).
     */
    public static int indexedLookup(final int a, final int b, final int c, final intmath.IntCombiner combiner,
                                    final int d) { return combiner.combine(a + b + c, d); }

    /**
     * One hash step, (map.hashCode() + a) * b, which wraps silently on int overflow.
     */
    public static int hashWithSeed(final Map map, final int a, final int b) { return (map.hashCode() + a) * b; }

    public static String concatWithNumber(final String str, final int i, final String str2) {
        // String.valueOf turns a null str into the text "null"; for example ("x", 5, "y") gives
        // "x5y".
        return String.valueOf(str) + i + str2;
    }

    public static String reportAndWrap(final String value, final fieldlog.FieldRecord.Builder record, final String key,
                                       final String text, final String wrapper) {
        // A null value throws NullPointerException before anything is recorded. The returned text
        // comes from text and wrapper alone, independent of the record.
        record.put(key, value.toString()); return WirecrpcTypeGenExtKt.wrapWith(text, wrapper);
    }

    public static String appendListAndChar(final StringBuilder sb, final List ss, final char ch) {
        // Appends the list's toString form, such as "[a, b]", then ch, and returns the builder's
        // whole content, including any earlier text.
        sb.append(ss); sb.append(ch); return sb.toString();
    }

    public static remote.RemoteObject readRemoteObject(final Parcel parcel) {
        remote.RemoteObject object = remote.RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        // Recycles the parcel after the binder is read, so the caller must not touch the parcel
        // again.
        parcel.recycle();
        return object;
    }

    public static void invokeAndRecord(final int changed, final lambdas.ComposableLambda content,
                                       final composition.InvocationTarget target,
                                       final composition.Composer composer, final int first, final int second) {
        // Runs content first, then records first and second on the same composer, in that order.
        content.invoke(target, composer, Integer.valueOf(changed));
        composer.recordInt(first);
        composer.recordInt(second);
    }

    public static String directionName(final int ix) {
        // Codes 1 to 3 map to names; any other code throws NullPointerException.
        return switch (ix) {
            case 1 -> "LEFT";
            case 2 -> "RIGHT";
            case 3 -> "UNKNOWN__";
            default -> throw null;
        };
    }

    public static String cacheLevelName(final int ix) {
        return switch (ix) {
            case 1 -> "MEMORY_CACHE";
            case 2 -> "MEMORY";
            case 3 -> "DISK";
            case 4 -> "NETWORK";
            default -> throw null;
        };
    }

    public static String configStatusName(final int i) {
        // Codes other than 1 and 2 return the text "null".
        switch (i) {
            case 1: return "OK";
            case 2: return "BAD_CONFIG";
            default: return "null";
        }
    }

    public static String directionNameSafe(final int i) {
        // Non-throwing counterpart of directionName: codes outside 1 to 3 return "null".
        switch (i) { case 1: return "LEFT"; case 2: return "RIGHT"; case 3: return "UNKNOWN__"; default: return "null"; }
    }

    public static boolean isSecondOrFourth(final int ix) {
        // True for codes 2 and 4, false for 1 and 3; any other code throws NullPointerException.
        return switch (ix) {
            case 1 -> false;
            case 2 -> true;
            case 3 -> false;
            case 4 -> true;
            default -> throw null;
        };
    }

    public static boolean isThirdOrFourth(final int ix) {
        // True for codes 3 and 4, false for 1 and 2; any other code throws NullPointerException.
        return switch (ix) {
            case 1 -> false;
            case 2 -> false;
            case 3 -> true;
            case 4 -> true;
            default -> throw null;
        };
    }

    /**
     * The argument must be an AdSession, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(final Object o) {
        ((analytics.AdSession) o).onFlagChanged();
    }

    public BindingHelpers(final analytics.AdSession.SessionTime time, final boolean flag) {}
}
