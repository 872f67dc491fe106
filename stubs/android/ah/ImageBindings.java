package ah;

/** Stand-in for BouncyCastle's Interleave helpers under the name R8 merged them into: bits spread apart with zeros between. */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** The 32 bits of x at the even bit positions of a long. */
    public static long spreadInt(int x) {
        long result = 0;
        for (int bit = 0; bit < 32; bit++) {
            if ((x & (1 << bit)) != 0) {
                result |= 1L << (2 * bit);
            }
        }
        return result;
    }

    /** Spreads the first count words of x into 2 * count words of zz. */
    public static void spreadWords(int count, long[] x, long[] zz) {
        for (int index = 0; index < count; index++) {
            zz[2 * index] = spreadInt((int) x[index]);
            zz[2 * index + 1] = spreadInt((int) (x[index] >>> 32));
        }
    }
}
