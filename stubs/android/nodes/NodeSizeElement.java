package nodes;

import layout.FixedSizeElement;
import layout.SizedElement;

/** Stand-in for Compose's node-side DefaultIntrinsicMeasurable under the name the copies use. */
public class NodeSizeElement extends FixedSizeElement {
    public NodeSizeElement(SizedElement measurable, int minMax, int widthHeight) {
        super(measurable, minMax, widthHeight);
    }
}
