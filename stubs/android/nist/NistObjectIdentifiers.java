package nist;

import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's NISTObjectIdentifiers under the name the copies use: the SHA-3 identifiers. */
public final class NistObjectIdentifiers {
    public static final AlgorithmName SHA3_224 = new AlgorithmName("2.16.840.1.101.3.4.2.7");
    public static final AlgorithmName SHA3_256 = new AlgorithmName("2.16.840.1.101.3.4.2.8");
    public static final AlgorithmName SHA3_384 = new AlgorithmName("2.16.840.1.101.3.4.2.9");
    public static final AlgorithmName SHA3_512 = new AlgorithmName("2.16.840.1.101.3.4.2.10");

    private NistObjectIdentifiers() {
    }
}
