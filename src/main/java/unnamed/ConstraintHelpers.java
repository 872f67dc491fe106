/*
 * Offers small static helpers: seeded hash steps over a float, an enum ordinal or a long,
 * char-seeded builders, provider registration, and writes to a parcel or map. It also holds a
 * code-to-name table for network requirement types. As an invocable it reports a format selection
 * to an AdSession, and as a component factory it delegates to FirebaseMessagingRegistrar.a.
 */
package unnamed;

import android.os.Parcel;

import components.FirebaseMessagingRegistrar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ConstraintHelpers implements playerutil.ListenerSet.Invocable, components.InstanceFactory {
    /**
     * Returns IntEnums.values(18).
     */
    public static int[] _values() { return anim.IntEnums.values(18); }

    public static int hashFloat(final float value, final int a, final int b) {
        // floatToIntBits gives equal floats equal bits and collapses every NaN to one value; the
        // step is then (bits + a) * b.
        return (Float.floatToIntBits(value) + a) * b;
    }

    public static int hashIndexed(final int i, final int a, final int b) {
        // Hashes the code's ordinal from IntEnums rather than the code itself.
        return (anim.IntEnums.ordinal(i) + a) * b;
    }

    public static int hashLong(final long n, final int a, final int b) {
        return (basics.LongHash.of(n) + a) * b;
    }

    public static StringBuilder newBuilderWithChar(final char c) {
        return new StringBuilder().append(c);
    }

    /** The form AppHelpers calls. */
    public static StringBuilder builderOf(final char c) {
        return newBuilderWithChar(c);
    }

    public static StringBuilder registerAlgorithm(final String s, final String s2,
                                                  final ConfigurableProvider cp, final String s3,
                                                  final String s4) {
        // Registers the algorithm under s3 with the value s + s2; the returned builder is new and
        // seeded with s4.
        cp.addAlgorithm(s3, s + s2);
        return new StringBuilder().append(s4);
    }

    public static Iterator writeSizeAndIterate(final Set s, final Parcel parcel) {
        // Writes the count before handing back the iterator, so the caller must then write exactly
        // that many elements.
        parcel.writeInt(s.size()); return s.iterator();
    }

    public static void putOidEntry(final int a, final int b, final asn1.ObjectIdentifier oid, final HashMap map,
                                   final Integer key) {
        // Any entry already stored under key is replaced.
        map.put(key, new mappings.OidEntry(a, b, oid));
    }

    @Override
    public void invoke(final Object value) {
        ((analytics.AdSession) value).onFormatSelected();
    }

    public ConstraintHelpers() {}

    public ConstraintHelpers(final analytics.AdSession.SessionTime time,
                             final com.google.android.exoplayer2.s_2 format, final int index) {}

    public static String networkTypeName(final int i) {
        // Codes 1 to 6 map to requirement names; any other code returns the text "null".
        switch (i) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    /** The form SharedHelpers calls. */
    public static String nameOf(final int i) {
        // Gives exactly the result of networkTypeName.
        return networkTypeName(i);
    }

    @Override
    public Object create(final components.DependencyContainer container) {
        // Construction is left to FirebaseMessagingRegistrar.a with the given container.
        return FirebaseMessagingRegistrar.a(container);
    }
}
