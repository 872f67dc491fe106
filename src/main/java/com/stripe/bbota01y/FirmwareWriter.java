/*
 * Records only where writes land, not their bytes: write() adds each offset and length to a
 * RangeList, and finish() sorts and merges it, which getSpan() needs because it reads the first
 * and last stored ranges.
 */
package com.stripe.bbota01y;

import com.stripe.bbota01z.ByteRange;
import com.stripe.bbota01z.ByteRangeSink;
import com.stripe.bbota01z.RangeList;

public class FirmwareWriter implements ByteRangeSink {
    private final RangeList rangeList;

    public FirmwareWriter(){
        this.rangeList = new RangeList();
    }

    @Override
    public void write(long offset, byte[] data) {
        this.rangeList.addRange(offset, data.length);
    }

    public ByteRange getSpan(){
        return rangeList.getSpan();
    }

    @Override
    public void finish(){
        rangeList.mergeRanges();
    }
}
