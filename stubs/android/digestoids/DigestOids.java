package digestoids;

import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's MiscObjectIdentifiers BLAKE2b identifiers under the name the copies use. */
public final class DigestOids {
    public static final AlgorithmName BLAKE2B_256 = new AlgorithmName("1.3.6.1.4.1.1722.12.2.1.8");
    public static final AlgorithmName BLAKE2B_512 = new AlgorithmName("1.3.6.1.4.1.1722.12.2.1.16");

    private DigestOids() {
    }
}
