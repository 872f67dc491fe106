/*
 * Supplies a media DRM for a scheme UUID and also serves as an invocable that moves an AdSession
 * through three component stages. Its static helpers cover ending an animation spec, integer
 * arithmetic, string building, verbose logging, and code-to-name tables that come in throwing and
 * non-throwing forms. No state is kept between calls.
 */
package unnamed;

import android.media.UnsupportedSchemeException;
import android.os.Parcel;

import com.ironsource.mediationsdk.logger.IronLog;
import com.stripe.wirecrpc.WirecrpcTypeGenExtKt;

import java.util.UUID;

import shared.ParcelHelper;

public final class FrameworkDrmFactory implements playerutil.ListenerSet.Invocable,
        com.google.android.exoplayer2.drm.ExoMediaDrm.Provider {

    public static anim.AnimVector valueAtEnd(final anim.VectorSpec spec, final anim.AnimVector initialValue,
                                             final anim.AnimVector targetValue, final anim.AnimVector velocity) {
        // Only initialValue and targetValue are checked for null, and velocity is not.
        checks.NullChecks.checkParameter(initialValue, "initialValue");
        checks.NullChecks.checkParameter(targetValue, "targetValue");
        // Computes the duration from the three vectors, then samples the spec at that time, giving
        // the value where the animation ends.
        return spec.valueAt(spec.durationOf(initialValue, targetValue, velocity), initialValue, targetValue, velocity);
    }

    public static int scaleAndOffset(final int a, final int b, final int divisor, final int offset) {
        // Multiplies before dividing, so 7, 3, 2, 1 gives 21 / 2 = 10 after truncation, plus 1 =
        // 11. A divisor of 0 throws ArithmeticException, and the product can overflow before the
        // division.
        return a * b / divisor + offset;
    }

    public static int mixSumWithOffset(final int a, final int b, final int c, final intmath.IntMixer mixer,
                                       final int d, final int offset) {
        // Mixes the sum a + b + c with d, then adds offset.
        return mixer.mix(a + b + c, d) + offset;
    }

    public static String concatTwoNumbers(final String str, final int i, final String str2, final int i2,
                                          final String str3) {
        // For example ("w", 3, "x", 4, "y") gives "w3x4y".
        return str + i + str2 + i2 + str3;
    }

    public static String putAndWrap(final String value, final fieldlog.FieldEntry.Builder entry, final String key,
                                    final String text, final String wrapper) {
        // A null value throws NullPointerException before the put; the returned text depends only
        // on text and wrapper.
        entry.put(key, value.toString());
        return WirecrpcTypeGenExtKt.wrapWith(text, wrapper);
    }

    public static String appendSize(final asn1.EncodedSequence sequence, final StringBuilder sb) {
        // Appends the sequence's element count and returns the builder's whole text.
        sb.append(sequence.size());
        return sb.toString();
    }

    public static StringBuilder startBuilder(final String s) {
        return new StringBuilder().append(s);
    }

    /** The form the error texts of http and SideSheetStateTask call. */
    public static StringBuilder newBuilderWith(final String s) {
        return startBuilder(s);
    }

    public static remote.RemoteObject readRemoteObjectAndFinish(final Parcel reply, final Parcel data) {
        // Reads the binder from reply, then finishes data through ParcelHelper; reply is left to
        // the caller.
        remote.RemoteObject object = remote.RemoteObject.Stub.asInterface(reply.readStrongBinder());
        ParcelHelper.finish(data);
        return object;
    }

    public static void logVerbose(final StringBuilder sb, final String s, final String s2, final IronLog log) {
        // Appends to the caller's builder, so any earlier content becomes a prefix of the logged
        // line.
        sb.append(s);
        sb.append(s2);
        log.verbose(sb.toString());
    }

    // Falls back to a no-op DRM when the framework DRM cannot be created.
    @Override
    public com.google.android.exoplayer2.drm.ExoMediaDrm acquireExoMediaDrm(final UUID uuid) {
        try {
            // Both inner handlers turn the scheme error and any other exception into
            // DrmSchemeException, so the one outer handler covers every failure of create.
            try {
                return com.google.android.exoplayer2.drm.FrameworkMediaDrms.create(uuid);
            } catch (final UnsupportedSchemeException ex) {
                throw new drmerrors.DrmSchemeException(ex);
            } catch (final Exception ex2) {
                throw new drmerrors.DrmSchemeException(ex2);
            }
        } catch (final drmerrors.DrmSchemeException ex3) {
            // Logs the failing UUID before returning a dummy DRM, so callers always receive a
            // usable object.
            playerutil.PlayerLog.error("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new com.google.android.exoplayer2.drm.DummyExoMediaDrm();
        }
    }

    @Override
    public void invoke(final Object o) {
        analytics.AdSession session = (analytics.AdSession) o;
        // Fires the three stage notifications in a fixed order: initialized, started, ready.
        session.onComponentInitialized();
        session.onComponentStarted();
        session.onComponentReady();
    }

    public FrameworkDrmFactory() {
        super();
    }

    public FrameworkDrmFactory(final analytics.AdSession.SessionTime time, final String name, final long first,
                               final long second) {}

    public static int linearCombine(final int a, final int b, final int c, final int offset) {
        // For example 2, 3, 4, 1 gives 2*3 + 4 + 1 = 11.
        return a * b + c + offset;
    }

    public static String serviceStateName(final int i) {
        // Codes 1 to 3 map to names; any other code throws NullPointerException.
        switch (i) {
            case 1: return "ACTIVE";
            case 2: return "MAINTENANCE";
            case 3: return "UNKNOWN__";
            default: throw null;
        }
    }

    public static String environmentName(final int i) {
        // Only codes 1 and 2 are valid; any other code throws NullPointerException.
        switch (i) {
            case 1: return "PRODUCTION";
            case 2: return "STAGING";
            default: throw null;
        }
    }

    public static String authStatusName(final int i) {
        // Codes 1 to 3 map to names; any other code returns the text "null".
        switch (i) {
            case 1:  return "OK";
            case 2:  return "BAD_CONFIG";
            case 3:  return "AUTH_ERROR";
            default: return "null";
        }
    }

    public static String jobStateName(final int i) {
        // Codes 1 to 4 map to names; any other code returns the text "null".
        switch (i) {
            case 1: return "CREATED";
            case 2: return "RUNNING";
            case 3: return "FAILED";
            case 4: return "COMPLETED";
            default: return "null";
        }
    }

    public static String serviceStateNameSafe(final int i) {
        // Non-throwing counterpart of serviceStateName, returning "null" for codes outside 1 to 3.
        switch (i) { case 1: return "ACTIVE"; case 2: return "MAINTENANCE"; case 3: return "UNKNOWN__"; default: return "null"; }
    }

    public static String environmentNameSafe(final int i) {
        // Non-throwing counterpart of environmentName, returning "null" for codes other than 1 and
        // 2.
        switch (i) { case 1: return "PRODUCTION"; case 2: return "STAGING"; default: return "null"; }
    }
}
