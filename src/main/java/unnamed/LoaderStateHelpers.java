/*
 * Gathers helpers that forward to a dispatcher, a node graph, a lazy scope, parameter maps and
 * flag readers. It also offers string builders, algorithm registration and state-name tables. As
 * an invocable, it tells an AdSession that an indexed flag changed. Nothing is stored between
 * calls.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import androidx.fragment.app.Fragment;

import com.squareup.wire.ProtoReader;

import java.util.LinkedHashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class LoaderStateHelpers implements playerutil.ListenerSet.Invocable {
    @Override
    public void invoke(final Object o) {
        ((analytics.AdSession) o).onIndexedFlagChanged();
    }

    public LoaderStateHelpers(final int index, final analytics.AdSession.SessionTime time, final boolean flag) {}

    public static Object awaitOnMain(final dispatch.Dispatcher dispatcher,
                                     final coroutine.Continuation continuation) {
        // Passes the continuation to the dispatcher with the Main thread kind and returns whatever
        // runOn returns.
        return dispatcher.runOn(dispatch.ThreadKind.Main, continuation);
    }

    public static void applyWithOne(final nodes.NodeGraph graph, final nodes.GraphNode node) {
        // Attaches the node with the fixed second argument 1.
        graph.attach(node, 1);
    }

    public static void addIndexedItem(final lazylist.LazyScope scope, final int index,
                                      final lambdas.ComposableLambda content) {
        // Adds the item at index with a null second argument and ItemDefaults.DEFAULT as the
        // third.
        scope.addItem(index, null, lazylist.ItemDefaults.DEFAULT, content);
    }

    public static int requireNonNullInt(final params.ParamMap paramMap, final keys.ParamKey key) {
        Integer value = paramMap.get(key);
        // The value is checked with checkNotNull before the return unboxes it to an int.
        checks.NullChecks.checkNotNull(value);
        return value;
    }

    public static String appendDeviceId(final UsbDevice usbDevice, final StringBuilder sb, final String s) {
        // Appends the device id, then s, and returns the builder's whole text.
        sb.append(usbDevice.getDeviceId()); sb.append(s); return sb.toString();
    }

    public static String concatIntPair(final String str, final int i, final String str2, final int i2) {
        return String.valueOf(str) + i + str2 + i2;
    }

    public static String concatFragment(final String str, final Fragment fragment, final String str2) {
        // Uses the fragment's toString; a null str or fragment appears as the text "null".
        return String.valueOf(str) + fragment + str2;
    }

    public static String appendLongAndChar(final StringBuilder sb, final long m, final char ch) {
        sb.append(m); sb.append(ch); return sb.toString();
    }

    public static StringBuilder registerAlgorithm(final ConfigurableProvider cp, final String s,
                                                  final asn1.ObjectIdentifier oid, final String s2, final String s3) {
        // Uses the three-argument addAlgorithm with s, oid and s2; the returned builder is new and
        // seeded with s3.
        cp.addAlgorithm(s, oid, s2);
        return new StringBuilder().append(s3);
    }

    public static LinkedHashMap newLinkedMapChecked(final ProtoReader protoReader, final String str) {
        // Checks protoReader, using str as the parameter name, then returns a new empty map that
        // keeps insertion order.
        checks.NullChecks.checkParameter(protoReader, str);
        return new LinkedHashMap<>();
    }

    public static boolean requireBooleanOrFail(final flags.FlagSet.Reader reader, final int n, final String s) {
        Boolean value = reader.flagAt(n);
        // The flag is checked with message s before the return unboxes it.
        checks.NullChecks.checkExpression(value, s);
        return value;
    }

    public static String ticketStateName(final int n) {
        // Codes 1 to 6 map to ticket states; any other code throws NullPointerException.
        switch (n) { case 1: return "MISSED"; case 2: return "REDEEMABLE"; case 3: return "TICKET_ACTIVE"; case 4: return "TICKET_USED"; case 5: return "TICKET_EXPIRED"; case 6: return "UNKNOWN__"; default: throw null; }
    }

    public static String glideStageName(final int n) {
        // Codes 1 to 6 map to stage names; any other code returns the text "null".
        switch (n) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default: return "null";
        }
    }

    public static String ticketStateNameSafe(final int n) {
        // Non-throwing counterpart of ticketStateName, returning "null" for codes outside 1 to 6.
        switch (n) { case 1: return "MISSED"; case 2: return "REDEEMABLE"; case 3: return "TICKET_ACTIVE"; case 4: return "TICKET_USED"; case 5: return "TICKET_EXPIRED"; case 6: return "UNKNOWN__"; default: return "null"; }
    }
}
