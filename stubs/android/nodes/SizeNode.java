package nodes;

import layout.DirectionalScope;
import layout.MeasureResult;

/** Stand-in for Compose's LayoutModifierNode under the name the copies use. */
public interface SizeNode {
    MeasureResult measure(DirectionalScope scope, NodeSizeElement measurable, long constraints);
}
