package com.stripe.bbota01z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds contiguous byte ranges in the order they were added. Adjacency is only guaranteed after
 * mergeRanges().
 */
public class RangeList {
    private final List<ByteRange> ranges = new ArrayList<>();

    public void addRange(long start, long length){
        if (this.ranges.size() > 0) {
            // Attempt to fit this into the last range if possible.
            final ByteRange last = this.ranges.get(this.ranges.size() - 1);
            final long lastEnd = last.getStart() + last.getLength();
            // The writes must touch exactly. A gap or an overlap starts a new range, so a write of
            // 16 at 0 then 16 at 16 gives one range [0,31].
            if (lastEnd == start){
                last.extend(length);
                return;
            }
        }

        // Add a new range to the range list
        this.ranges.add(new ByteRange(start, length));
    }

    /**
     * Uses the first and last entries in list order, so the result is only the true extent once
     * the list is sorted. An empty list gives start 0, length 0.
     */
    public ByteRange getSpan(){
        long start = 0;
        long length = 0;
        if (!this.ranges.isEmpty()) {
            final ByteRange first = this.ranges.get(0);
            final ByteRange last = this.ranges.get(this.ranges.size() - 1);

            start = first.getStart();

            final long lastEnd = last.getStart() + last.getLength();
            length = lastEnd - start; // Last - first
        }
        return new ByteRange(start, length);
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        for(ByteRange r: this.ranges){
            sb.append(r);
            sb.append("\r\n");
        }

        return sb.toString();
    }

    /**
     * Only exact adjacency merges. Overlapping ranges stay as separate entries, and so do
     * duplicates.
     */
    public void mergeRanges(){
        // Sort the ranges to put them in order
        Collections.sort(this.ranges);

        // Walk through the list, and merge any adjacent ranges
        final Iterator<ByteRange> it = this.ranges.iterator();
        ByteRange oldRange = null;
        while (it.hasNext()){
            final ByteRange r = it.next();
            // Sorting first makes the check against the previous kept range enough, for example
            // [0,9] then [10,19] become [0,19].
            if ((oldRange != null) && (r.getStart() == (oldRange.getStart() + oldRange.getLength()))) {
                // These two ranges butt up against each other, need to merge them
                oldRange.extend(r.getLength());
                // The iterator's remove is used so that the list is not changed under the for-each
                // loop.
                it.remove();
            } else {
                oldRange = r;
            }
        }
    }
}
