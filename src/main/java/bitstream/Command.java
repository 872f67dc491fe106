/*
 * Base node of a chain linked backward: each command keeps its predecessor and writes its own
 * bits, given the input bytes.
 */
package bitstream;

import bitio.BitWriter;

public abstract class Command {
    public static final BitField EMPTY_OP = new BitField(null, 0, 0);

    public final Command prev;

    public Command(final Command prev) {
        this.prev = prev;
    }

    public abstract void write(BitWriter writer, byte[] bytes);

}
