package layout;

/** Stand-in for Compose's LayoutModifier under the name the copies use. */
public interface SizeModifier {
    MeasureResult measure(DirectionalScope scope, FixedSizeElement measurable, long constraints);
}
