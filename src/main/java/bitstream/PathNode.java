/*
 * Immutable step in a search for the cheapest encoding. Each node holds the command chain so far,
 * the current mode, the length of a literal run still open, and the bits spent. Adding a literal,
 * switching mode or adding a distance code returns a new node, and closeRun turns the open literal
 * count into a LiteralRun.
 */
package bitstream;

public final class PathNode {
    public static final PathNode EMPTY = new PathNode(Command.EMPTY_OP, 0,0,0);
    public final Command op;
    public final int mode;
    public final int bytes;
    public final int bits;

    public PathNode(Command op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final PathNode addLiteral(int offset) {
        Command c1 = this.op;
        int m1 = this.mode;
        int b1 = this.bits;
        if (m1 == 4 || m1 == 2) {
            int this_c = CostTables.modeSwitches[m1][0];
            // Literals are not taken in modes 2 and 4, so the node first switches to mode 0. Table
            // entries pack the bit width in the high 16 bits and the code value in the low 16.
            b1 += (this_c >> 16);
            c1 = new BitField(c1, this_c & 65535, this_c >> 16);
            m1 = 0;
        }
        int b2 = 8;
        // Opening a run, or reaching 31 bytes, costs a 10-bit header plus the byte, 18 bits. At 62
        // the 21-bit long header replaces two short headers already charged, which costs one bit
        // more.
        if (this.bytes == 0 || this.bytes == 31) {
            b2 = 18;
        } else if (this.bytes == 62){
            b2 += 1;
        }
        PathNode result = new PathNode(c1, m1, this.bytes + 1, b1 + b2);
        // overflow, flush
        if ((this.bytes + 1) == 2078) {
            result = result.closeRun(offset + 1);
        }
        return(result);
    }

    public final PathNode closeRun(final int offset) {
        // The offset is just past the last literal: 3 bytes at offset 10 give a run over 7 to 9.
        // Bits stay unchanged because addLiteral already charged them.
        if (this.bytes == 0) return this;
        final LiteralRun o1 = new LiteralRun(this.op, offset - this.bytes, this.bytes);
        return new PathNode(o1, this.mode, 0, this.bits);
    }

    public final boolean isBetterThan(final PathNode t) {
        int c1 = this.bits + (CostTables.modeSwitches[this.mode][t.mode] >> 16);
        if ((t.bytes > 0) && (this.bytes == 0 || this.bytes > t.bytes)) {
            // 10-bit penalty when the other node has a pending literal run this one cannot match
            c1 += 10;
        }
        // Example: 40 bits, a switch cost of 5 and a pending run on t but none here give 55, so
        // this node is better only if t.bits is at least 55.
        return c1 <= t.bits;
    }

    public final PathNode switchMode(int newMode, int op) {
        // compute accumulated bits
        int this_bits = this.bits;
        Command this_op = this.op;
        if (newMode != this.mode) {
            int this_c = CostTables.modeSwitches[this.mode][newMode];
            this_bits += (this_c >> 16);
            this_op = new BitField(this_op, this_c & 65535, (this_c >> 16));
        }
        // Mode 2 uses 4-bit codes; every other mode uses 5.
        final int width = newMode == 2 ? 4 : 5;
        final Command new_op = new BitField(this_op, op, width);
        // The new node starts with no open literal run, so a pending count in this node is not
        // carried over.
        final PathNode result = new PathNode(new_op, newMode, 0, this_bits + width);
        return result;
    }

    public final PathNode addDistanceCode(int pre2, int value) {
        final int width = this.mode == 2 ? 4 : 5;
        final int pre1 = CostTables.shiftCodes[this.mode][pre2];
        Command result = new BitField(this.op, pre1, width);
        result = new BitField(result, value, 5);
        return new PathNode(result, this.mode, 0, this.bits + width + 5);
    }

    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CostTables.modeNames[this.mode], this.bits, this.bytes);
    }
}
