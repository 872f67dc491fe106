package playerutil;

import android.util.SparseBooleanArray;

/** Stand-in for ExoPlayer's FlagSet under the name the copies use: a set of int flags in the order added. */
public class Flags {
    public final SparseBooleanArray bits;

    public Flags(SparseBooleanArray bits) {
        this.bits = bits;
    }

    public int size() {
        return bits.size();
    }

    public int flagAt(int index) {
        return bits.keyAt(index);
    }
}
