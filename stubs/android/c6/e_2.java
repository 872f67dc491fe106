package c6;

import java.util.Collection;

/** Stand-in for the helpers R8 merged under the name c6.e_2: Nimbus JOSE's AlgorithmSupportMessage and Compose's sp. */
public final class e_2 {
    private e_2() {
    }

    /** A text size in sp, packed as Compose packs a TextUnit. */
    public static long q(int sp) {
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xffffffffL);
    }

    public static String S(Object algorithm, Collection<?> supported) {
        // Prints the collection's toString; Nimbus joins the names as "A, B or C".
        return "Unsupported JWE algorithm " + algorithm + ", must be " + supported;
    }
}
