/*
 * Bundles unrelated callback implementations and static helpers in one class. It acts as a bundle
 * creator for ratings, a constructor source for an extractor loaded by class name, and an
 * extractor of the installing package's name. It also parses thread records from JSON, listens for
 * attribution changes and serves as a component factory. Most static helpers forward their
 * arguments to a collaborator and return a new value, and the rest map small integer codes to
 * constant names. The one static field assigned here is CampaignStore.campaignJson, which
 * onAttributionChanged overwrites on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import components.FirebaseCommonRegistrar;
import com.google.firebase.database.DatabaseRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import uinode.SetDensity;
import uinode.SetDirection;
import uinode.SetMeasureRule;
import uinode.SetViewConfig;

import shared.LabeledValue;
import shared.LabeledValueFactory;

public final class AppComponentHub implements com.google.android.exoplayer2.Bundleable.Creator,
        extractors.ExtractorCatalog.ExtensionLoader.ConstructorSource, versions.LibraryVersion.Extractor,
        reportjson.ReportJsonTransform.Parser, OnAttributionChangedListener, components.InstanceFactory {

    /**
     * Sums the first three ints, folds that sum with d through the folder, then adds e; for
     * example a=1, b=2, c=3 gives folder.fold(6, d) + e.
     */
    public static int offsetIndexedValue(final int a, final int b, final int c, final intmath.IntFolder folder,
                                         final int d, final int e) {
        return folder.fold(a + b + c, d) + e;
    }

    /**
     * Appends the OID to the caller's builder and registers the algorithm under the builder's
     * whole text, so anything sb already held becomes a prefix of the key. The returned builder is
     * a new one seeded with s2, not sb.
     */
    public static StringBuilder appendAndRegister(final StringBuilder sb, final asn1.ObjectIdentifier oid,
                                                  final ConfigurableProvider cp, final String s,
                                                  final String s2) {
        sb.append(oid); cp.addAlgorithm(sb.toString(), s); return new StringBuilder().append(s2);
    }

    /**
     * Produces a one-entry map whose single value is the given map, stored under key.
     */
    public static Map wrapPair(final String key, final Map map) {
        return maps.MapFactory.mapOf(new basics.Pair<>(key, map));
    }

    /**
     * The subscriber receives the wrapper before it is returned, so the subscriber sees it before
     * the caller does.
     */
    public static wrappers.DisposableCallback subscribeWrapped(final callbacks.Callback callback,
                                                               final streams.Subscriber subscriber) {
        wrappers.DisposableCallback wrapped = new wrappers.DisposableCallback<>(callback);
        subscriber.onSubscribe(wrapped);
        return wrapped;
    }

    public static composition.InvocationTarget setUpNode(final composition.ComposerImpl composer,
            final layout.MeasureRule measureRule, final SetMeasureRule setMeasureRule,
            final composition.ComposerImpl densityComposer, final units.DensityInfo density,
            final SetDensity setDensity, final composition.ComposerImpl directionComposer,
            final units.Direction direction, final SetDirection setDirection,
            final composition.ComposerImpl configComposer, final androidx.compose.ui.platform.p3_2 viewConfig,
            final SetViewConfig setViewConfig, final composition.ComposerImpl targetComposer) {
        // Sets four node properties, each through its own composer and setter, in the order
        // measure rule, density, direction, view config.
        updaters.NodeUpdater.set(composer, measureRule, setMeasureRule);
        updaters.NodeUpdater.set(densityComposer, density, setDensity);
        updaters.NodeUpdater.set(directionComposer, direction, setDirection);
        updaters.NodeUpdater.set(configComposer, viewConfig, setViewConfig);
        // Only the first composer is completed, and only after all four sets; the returned target
        // wraps targetComposer, not any of the four.
        composer.complete();
        return new composition.InvocationTarget<>(targetComposer);
    }

    public static LabeledValue createLabeledValue(final LabeledValueFactory factory, final String s) {
        return new LabeledValue(s);
    }

    @Override
    public Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = extractors.ExtractorCatalog.ORDER;
        // Resolves the class by name at call time and checks that it extends MediaExtractor before
        // looking up its public no-argument constructor. A missing class or constructor surfaces
        // as the declared checked exceptions, and a class of another type throws
        // ClassCastException from asSubclass.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(extractors.MediaExtractor.class)
                .getConstructor();
    }

    @Override
    public String extract(final Context context) {
        // Asks the package manager which package installed this app; a null answer yields an empty
        // string, otherwise the name is passed through FirebaseCommonRegistrar.b.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    // Reads one thread object: its name, importance and frames.
    @Override
    public Object parse(final JsonReader reader) throws IOException {
        encoding.DataEncoder encoder = reportjson.ReportJsonTransform.ENCODER;
        reportmodel.ThreadRecord.Builder builder = new reportmodel.ThreadRecord.Builder();
        // The reader must be positioned at the start of an object. Keys may come in any order, and
        // unknown keys are skipped with skipValue so the reader stays aligned on the next name.
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // Reads the frames as an array, parsing each element with a new
                    // FrameListParser.
                    builder.frames = reportjson.ReportJsonTransform.parseArray(reader, new parsers.FrameListParser());
                    continue;
                case "name":
                    {
                        String threadName = reader.nextString();
                        // Fails at once with "Null name" rather than leaving the builder's name
                        // unset.
                        if (threadName == null) {
                            throw new NullPointerException("Null name");
                        }
                        builder.name = threadName;
                        continue;
                    }
                case "importance":
                    builder.importance = reader.nextInt();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        // Consuming the closing brace leaves the caller's reader just past this thread; build then
        // assembles the record from whichever fields appeared.
        reader.endObject();
        return builder.build();
    }

    // Picks the rating subtype from the stored type code.
    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(final Bundle bundle) {
        // The type code is stored under Integer.toString(0, 36), which is "0". A bundle without
        // that key reads as -1 and reaches the error branch.
        int type = bundle.getInt(Integer.toString(0, 36), -1);
        com.google.android.exoplayer2.Rating rating;
        // Codes 0 to 3 each pick one rating class, whose creator rebuilds the rest from the same
        // bundle; for example type 2 goes to d0_2.d. Any other code, including -1, throws
        // IllegalArgumentException naming the code.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw new IllegalArgumentException(android.support.v4.media.a_2.e("Unknown RatingType: ", type));
                    }
                    rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.f0_2.d.fromBundle(bundle);
                } else {
                    rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.d0_2.d.fromBundle(bundle);
                }
            } else {
                rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.w_2.c.fromBundle(bundle);
            }
        } else {
            rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.q_2.d.fromBundle(bundle);
        }
        return rating;
    }

    @Override
    public void onAttributionChanged(final AdjustAttribution attribution) {
        // Stores {"campaign": "<campaign>"} in the static field, replacing any earlier value; for
        // campaign spring the text is {"campaign": "spring"}.
        campaigns.CampaignStore.campaignJson = StringJoins.appendBoth(
                FrameworkDrmFactory.startBuilder("{\"campaign\": \""), attribution.campaign, "\"}");
    }

    /**
     * Codes 1 to 5 map to status names; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String orderStatusName(final int i) {
        switch (i) {
            case 1: return "PENDING";
            case 2: return "SHIPPED";
            case 3: return "CANCELLED";
            case 4: return "UNKNOWN";
            case 5: return "UNKNOWN__";
            default: throw null;
        }
    }

    /**
     * Codes outside 1 to 5 throw NullPointerException through throw null.
     */
    public static String rvStateName(final int i) {
        switch (i) {
            case 1: return "RV_STATE_INITIATING";
            case 2: return "RV_STATE_AUCTION_IN_PROGRESS";
            case 3: return "RV_STATE_NOT_LOADED";
            case 4: return "RV_STATE_LOADING_SMASHES";
            case 5: return "RV_STATE_READY_TO_SHOW";
            default: throw null;
        }
    }

    /**
     * Same table as rvStateName, but codes outside 1 to 5 return the four-letter text "null"
     * instead of throwing.
     */
    public static String rvStateNameSafe(final int i) {
        switch (i) {
            case 1: return "RV_STATE_INITIATING";
            case 2: return "RV_STATE_AUCTION_IN_PROGRESS";
            case 3: return "RV_STATE_NOT_LOADED";
            case 4: return "RV_STATE_LOADING_SMASHES";
            case 5: return "RV_STATE_READY_TO_SHOW";
            default: return "null";
        }
    }

    /**
     * Same table as orderStatusName, but codes outside 1 to 5 return the text "null" instead of
     * throwing.
     */
    public static String orderStatusNameSafe(final int i) {
        switch (i) {
            case 1: return "PENDING";
            case 2: return "SHIPPED";
            case 3: return "CANCELLED";
            case 4: return "UNKNOWN";
            case 5: return "UNKNOWN__";
            default: return "null";
        }
    }

    @Override
    public Object create(final components.DependencyContainer container) {
        // Construction is left entirely to DatabaseRegistrar.a, which receives the container.
        return DatabaseRegistrar.a(container);
    }
}
