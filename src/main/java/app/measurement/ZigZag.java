/*
 * The int and long versions apply the same bit formula.
 */
package app.measurement;

// Decodes ZigZag-encoded signed values.
public class ZigZag {
    public static int decodeInt(int n) {
        // For example, 5 gives 2 ^ -1 = -3, and 4 gives 2 ^ 0 = 2.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeLong(long n) {
        return (n >>> 1) ^ (-(n & 1L));
    }
}
