/*
 * Provides static helpers for animation timing, integer folding, protobuf size, seeded hashing,
 * string building, algorithm registration, map building and composer writes. It also holds
 * code-to-name tables in throwing and non-throwing forms. As an invocable, it tells an AdSession
 * that a state flag changed.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class RequestStatusHelpers implements playerutil.ListenerSet.Invocable {

    public static boolean isAtOrAfter(final anim.TimedAnimation animation, final long n) {
        // True once n reaches the duration, inclusive, so n equal to durationNanos counts as
        // finished.
        return n >= animation.durationNanos();
    }

    public static int offsetLookup(final int a, final int b, final intmath.IntFolder folder, final int c, final int d) {
        // Folds a + b with c, then adds d.
        return folder.fold(a + b, c) + d;
    }

    public static int encodedSizeWithOffset(final int n, final ProtoAdapter protoAdapter, final int i, final int j) {
        // The tag is i and the value is n in the encodedSizeWithTag call, so the argument order
        // differs from the parameter order; j is then added.
        return protoAdapter.encodedSizeWithTag(i, n) + j;
    }

    public static int hashStringWithSeed(final String s, final int a, final int b) {
        // One hash step, (s.hashCode() + a) * b, which wraps on int overflow.
        return (s.hashCode() + a) * b;
    }

    public static String concatViaBuilder(final String s, final String s2) {
        // The StringBuilder(String) constructor throws NullPointerException on a null s, unlike
        // append.
        return new StringBuilder(s).append(s2).toString();
    }

    public static String appendFourStrings(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s); sb.append(s2); sb.append(s3); sb.append(s4); return sb.toString();
    }

    public static String appendClassName(final model.ModelNode node, final StringBuilder sb) {
        // Appends the fully qualified runtime class name, not the declared type.
        sb.append(node.getClass().getName()); return sb.toString();
    }

    public static StringBuilder buildMixedString(final String str, final int m, final String str2, final int i, final String str3) {
        // For example ("a", 1, "b", 2, "c") builds "a1b2c".
        return new StringBuilder().append(str).append(m).append(str2).append(i).append(str3);
    }

    public static StringBuilder newBuilderWithPair(final String s, final String s2) {
        return new StringBuilder().append(s).append(s2);
    }

    public static StringBuilder registerAlgorithmPair(final ConfigurableProvider cp, final String s, final String s2, final String s3) {
        // The returned builder is new and seeded with s3, separate from the registration.
        cp.addAlgorithm(s, s2);
        return new StringBuilder().append(s3);
    }

    public static Map singletonMap(final String key, final String value) {
        // Produces a one-entry map through MapFactory.
        return maps.MapFactory.mapOf(new basics.Pair<>(key, value));
    }

    public static void putCodeEntry(final int code, final String s, final HashMap map, final String key) {
        // Any entry already stored under key is replaced.
        map.put(key, new mappings.CodeEntry(code, s));
    }

    public static void dispatchAndWriteInts(final int n, final lambdas.ComposableLambda composableLambda,
                                            final composition.InvocationTarget invocationTarget,
                                            final composition.ComposerImpl composer, final int a, final int b) {
        // Runs the lambda first, then records a and b on the composer, in that order.
        composableLambda.invoke(invocationTarget, composer, Integer.valueOf(n)); composer.recordInt(a); composer.recordInt(b);
    }

    public static void attachNewWrapper(final callbacks.Callback callback, final streams.Subscriber subscriber) {
        // The wrapper goes only to the subscriber and is not returned.
        subscriber.onSubscribe(new wrappers.CallbackWrapper<>(callback));
    }

    public static void checkAndWriteInt(final Number number, final layoutitems.LayoutItem item, final String str,
                                        final composition.Composer composer, final int n) {
        // number.intValue() runs first, so a null number throws before item is checked; n is
        // recorded only after both checks pass.
        number.intValue(); checks.NullChecks.checkParameter(item, str); composer.recordInt(n);
    }

    @Override
    public void invoke(final Object o) {
        ((analytics.AdSession) o).onStateFlagChanged();
    }

    public RequestStatusHelpers(final analytics.AdSession.SessionTime time, final boolean flag) {}

    public static int normalizeCode(final int n) {
        // Returns codes 1 to 4 unchanged and throws NullPointerException for any other value, so
        // it serves as a range check.
        switch (n) { case 1: return 1; case 2: return 2; case 3: return 3; case 4: return 4; default: throw null; }
    }

    public static String requestStatusName(final int n) {
        // Codes 1 to 4 map to names; any other code throws NullPointerException.
        switch (n) { case 1: return "PENDING"; case 2: return "SUCCEEDED"; case 3: return "FAILED"; case 4: return "UNKNOWN__"; default: throw null; }
    }

    public static String resetReasonName(final int n) {
        // Only codes 1 and 2 are valid; any other code throws NullPointerException.
        switch (n) { case 1: return "SERVER_RESET"; case 2: return "OTHER"; default: throw null; }
    }

    public static String varianceName(final int n) {
        // Codes 1 to 3 map to variance names; any other code returns the text "null".
        switch (n) { case 1: return "INVARIANT"; case 2: return "IN"; case 3: return "OUT"; default: return "null"; }
    }

    public static String requestStatusNameSafe(final int n) {
        // Non-throwing counterpart of requestStatusName, returning "null" for codes outside 1 to
        // 4.
        switch (n) { case 1: return "PENDING"; case 2: return "SUCCEEDED"; case 3: return "FAILED"; case 4: return "UNKNOWN__"; default: return "null"; }
    }
}
