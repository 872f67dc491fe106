/*
 * Orders PathNodes by accumulated bits, cheapest first; arguments that are not PathNodes throw
 * ClassCastException.
 */
package bitstream;

import java.util.Comparator;

public final class CostComparator implements Comparator {
    public final int compare(Object o1, Object o2) {
        final PathNode p1 = (PathNode) o1;
        final PathNode p2 = (PathNode) o2;
        return p1.bits - p2.bits;
    }
}
