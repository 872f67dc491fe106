package ripemdoids;

import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's TeleTrusT RIPEMD identifiers under the name the copies use. */
public final class RipeMdOids {
    public static final AlgorithmName RIPEMD256 = new AlgorithmName("1.3.36.3.2.3");

    private RipeMdOids() {
    }
}
