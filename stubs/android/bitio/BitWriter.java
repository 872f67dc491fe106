package bitio;

import com.google.zxing.common.BitArray;

/** Stand-in for ZXing's BitArray under the name the Aztec encoder copy uses: appends bits to a ZXing BitArray. */
public final class BitWriter {
    public final BitArray bits = new BitArray();

    public void appendBits(int value, int numBits) {
        bits.appendBits(value, numBits);
    }
}
