package c6;

import java.util.Collection;

/** Stand-in for Nimbus JOSE's AlgorithmSupportMessage under the R8-merged name c6.e_2. */
public final class e_2 {
    private e_2() {
    }

    public static String S(Object algorithm, Collection<?> supported) {
        return "Unsupported JWE algorithm " + algorithm + ", must be " + supported;
    }
}
