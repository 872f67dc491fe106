/*
 * Collects static helpers with no shared state: eight intrinsic-size probes, conversions between
 * dp, px and sp, and small utilities for composition locals, strings, maps and provider
 * registration. Each probe wraps the scope in a DirectionalScope carrying its layout direction and
 * wraps the measurable in a FixedSizeElement or NodeSizeElement. It then measures under
 * constraints built from the given size i and returns the resulting height or width. The class
 * also acts as an Invocable that calls onRendererReset.
 */
package app.listeners3;

import androidx.compose.ui.platform.r1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import layout.FixedSizeElement;

import mathutil.PlaceholderUtil;

import nodes.NodeSizeElement;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class IntrinsicSizeHelpers implements playerutil.Action.Invocable {

    public IntrinsicSizeHelpers(int index, AdSession.AdSessionConfig eventTime, boolean flag) {
    }

    /**
     * The Max variants pass 2 as the element's second argument and the Min variants pass 1. Height
     * probes put i in the builder's first slot with 13 and read getHeight.
     */
    public static final int modifierIntrinsicHeightMax(layout.SizeModifier modifier, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return modifier.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new FixedSizeElement(measurable, 2, 2), units.ConstraintBuilder.build(i, 0, 13)).getHeight();
    }

    /**
     * Node counterpart of the modifier probe above; only the receiver and the wrapper type differ.
     */
    public static final int nodeIntrinsicHeightMax(nodes.SizeNode node, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return node.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeSizeElement(measurable, 2, 2), units.ConstraintBuilder.build(i, 0, 13)).getHeight();
    }

    /**
     * Width probes put i in the builder's second slot with 7 and read getWidth, where height
     * probes use the first slot and 13.
     */
    public static final int modifierIntrinsicWidthMax(layout.SizeModifier modifier, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return modifier.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new FixedSizeElement(measurable, 2, 1), units.ConstraintBuilder.build(0, i, 7)).getWidth();
    }

    public static final int nodeIntrinsicWidthMax(nodes.SizeNode node, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return node.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeSizeElement(measurable, 2, 1), units.ConstraintBuilder.build(0, i, 7)).getWidth();
    }

    public static final int modifierIntrinsicHeightMin(layout.SizeModifier modifier, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return modifier.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new FixedSizeElement(measurable, 1, 2), units.ConstraintBuilder.build(i, 0, 13)).getHeight();
    }

    public static final int nodeIntrinsicHeightMin(nodes.SizeNode node, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return node.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeSizeElement(measurable, 1, 2), units.ConstraintBuilder.build(i, 0, 13)).getHeight();
    }

    public static final int modifierIntrinsicWidthMin(layout.SizeModifier modifier, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return modifier.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new FixedSizeElement(measurable, 1, 1), units.ConstraintBuilder.build(0, i, 7)).getWidth();
    }

    public static final int nodeIntrinsicWidthMin(nodes.SizeNode node, layout.SizingScope intrinsicMeasureScope, layout.SizedElement measurable, int i) {
        return node.measure(new layout.DirectionalScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeSizeElement(measurable, 1, 1), units.ConstraintBuilder.build(0, i, 7)).getWidth();
    }

    /**
     * Maps infinite px to Integer.MAX_VALUE so that unbounded sizes survive the int conversion;
     * finite values go through roundToInt.
     */
    public static final int dpToIntPx(float dp, units.Density textUnitDensity) {
        float px = textUnitDensity.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : PlaceholderUtil.roundToInt(px);
    }

    /**
     * Maps UNSPECIFIED in px to UNSPECIFIED in dp instead of converting it. Otherwise it converts
     * width and height separately and packs them again.
     */
    public static final long pxSizeToDpSize(long size, units.Density textUnitDensity) {
        int pxTag = geometry.PxDimensions.TAG;
        if (size != geometry.PxDimensions.UNSPECIFIED) {
            return geometry.DpPacker.pack(textUnitDensity.toDp(geometry.PxDimensions.width(size)), textUnitDensity.toDp(geometry.PxDimensions.height(size)));
        }
        int dpTag = units.DpDimensions.TAG;
        return units.DpDimensions.UNSPECIFIED;
    }

    /**
     * Mirrors pxSizeToDpSize: UNSPECIFIED passes through as the px UNSPECIFIED, and any other size
     * is converted per axis.
     */
    public static final long dpSizeToPxSize(long size, units.Density textUnitDensity) {
        int dpTag = units.DpDimensions.TAG;
        if (size != units.DpDimensions.UNSPECIFIED) {
            return geometry.PxPacker.pack(textUnitDensity.toPx(units.DpDimensions.width(size)), textUnitDensity.toPx(units.DpDimensions.height(size)));
        }
        int pxTag = geometry.PxDimensions.TAG;
        return geometry.PxDimensions.UNSPECIFIED;
    }

    /**
     * Converts only when the unit type equals the constant, computing density × (value ×
     * fontScale); any other type throws IllegalStateException. For example, a value of 14 at
     * density 2 and font scale 1.5 gives 2 × 21 = 42.
     */
    public static final float spToPx(long sp, units.Density textUnitDensity) {
        if (units.UnitTypes.equal(units.TextUnits.type(sp), 4294967296L)) {
            return textUnitDensity.getDensity() * (units.TextUnits.value(sp) * textUnitDensity.getFontScale());
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    @Override
    public void invoke(Object obj) {
        ((AdSession) obj).onRendererReset();
    }

    /**
     * Opens a group with key i and returns while it is still open, after reading the composition
     * local given by r1_2.c().
     */
    public static final Object readCurrentLocal(runtime.ComposerImpl composer, int i) {
        composer.startGroup(i);
        return composer.readLocal(r1_2.c());
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text, and returns the builder's whole
     * contents, not just the new part.
     */
    public static final String appendStringAndChar(StringBuilder sb, String append, char ch) {
        sb.append((Object) append);
        sb.append(ch);
        String result = sb.toString();
        return result;
    }

    /**
     * Copies into a new HashMap before wrapping, so later changes to the argument do not show
     * through; the returned view throws UnsupportedOperationException on writes.
     */
    public static final Map unmodifiableCopyOf(HashMap map) {
        Map unmodifiableMap = Collections.unmodifiableMap(new HashMap(map));
        return unmodifiableMap;
    }

    /**
     * Registers key against identifier with the plain concatenation prefix + algorithm; for
     * example, "a.b." and "X" give "a.b.X".
     */
    public static final void addAlgorithmWithPrefix(String prefix, String algorithm, ConfigurableProvider provider, String key, crypto.AlgorithmName identifier) {
        provider.addAlgorithm(key, identifier, prefix + algorithm);
    }

}
