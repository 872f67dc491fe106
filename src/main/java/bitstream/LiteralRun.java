/*
 * Command for a run of count input bytes starting at start, each written as 8 raw bits after 5-bit
 * headers.
 */
package bitstream;

import bitio.BitWriter;

public final class LiteralRun extends Command {
    public final short start;
    public final short count;

    public LiteralRun(final Command prev, final int start, final int count) {
        super(prev);
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public final void write(final BitWriter writer, final byte[] bytes) {
        for (int idx = 0; idx < this.count; ++idx) {
            // header
            if (idx == 0 || (idx == 31 && this.count <= 62)) {
                // Example: count 40 writes 31 and then 31 before byte 0, and 31 and then 9 before
                // byte 31; count 100 writes 31 and then 69 in 16 bits once, with no second header.
                writer.appendBits(31, 5);
                int c1 = this.count;
                if (c1 > 62) {
                    c1 -= 31;
                    writer.appendBits(c1, 16);
                } else if (idx == 0) {
                    writer.appendBits((int) Math.min(c1, 31), 5);
                } else {
                    c1 -= 31;
                    writer.appendBits(c1, 5);
                }
            }
            writer.appendBits(bytes[this.start + idx], 8);
        }
    }

    public final String toString() {
        // The end is inclusive: start 10 with count 3 prints <10::12>.
        final int end = this.start + this.count - 1;
        return "<" + this.start + "::" + end + ">";
    }
}
