package blakeoids;

import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's MiscObjectIdentifiers BLAKE2s identifier under the name the copies use. */
public final class Blake2sOids {
    public static final AlgorithmName BLAKE2S_256 = new AlgorithmName("1.3.6.1.4.1.1722.12.2.2.8");

    private Blake2sOids() {
    }
}
