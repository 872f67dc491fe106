/*
 * Command that writes a single fixed-width value; PathNode builds mode switches, op codes and
 * distance codes out of these.
 */
package bitstream;

import bitio.BitWriter;

public final class BitField extends Command {
    public final short value;
    public final short width;

    public BitField(final Command prev, final int value, final int width) {
        super(prev);
        this.value = (short) value;
        this.width = (short) width;
    }

    public final void write(final BitWriter writer, final byte[] bytes) {
        writer.appendBits(value, width);
    }

    public final String toString() {
        // Example: value 5 with width 4 is masked to 0101, gets a leading 1 to make 10101, and
        // then loses that 1, printing <0101>.
        return "<" + Integer.toBinaryString((((1 << this.width) - 1) & this.value) | (1 << this.width) | (1 << this.width)).substring(1) + ">";
    }
}
