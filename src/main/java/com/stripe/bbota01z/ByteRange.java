/*
 * Holds a byte interval as an inclusive first and last address that can grow at its end and sorts
 * by start address, then by end.
 */
package com.stripe.bbota01z;

import java.util.Locale;

public class ByteRange implements Comparable<ByteRange>{
    private long start;
    private long end;

    public ByteRange(long s, long l){
        this.start = s;
        // End is inclusive, so start 0x100 with length 0x10 gives end 0x10F; a length of 0 gives
        // end = start - 1 and getLength() returns 0.
        this.end = s + l - 1;
    }

    public long getEnd(){
        return end;
    }

    public long getStart(){
        return start;
    }

    public long getLength(){
        return this.end - this.start + 1; // since it's inclusive
    }

    @Override
    public String toString(){
        return String.format(Locale.ROOT, "0x%08x:0x%08x (%dB 0x%08X)", start, end, getLength(), getLength());
    }

    /**
     * Only end moves, so the length grows by delta while start stays fixed.
     */
    public void extend(long delta){
        this.end += delta;
    }

    @Override
    public int compareTo(ByteRange byteRange) {
        if(this.start == byteRange.start){
            // These are at the same address, sort by smaller size first
            return Long.compare(this.end, byteRange.end);
        } else {
            // Sort based on starting address
            return Long.compare(this.start, byteRange.start);
        }
    }
}
