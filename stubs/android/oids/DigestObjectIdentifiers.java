package oids;

import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's SHA object identifiers under the name the copies use (OIW SHA-1 and NIST SHA-2). */
public final class DigestObjectIdentifiers {
    public static final AlgorithmName SHA1 = new AlgorithmName("1.3.14.3.2.26");
    public static final AlgorithmName SHA256 = new AlgorithmName("2.16.840.1.101.3.4.2.1");
    public static final AlgorithmName SHA384 = new AlgorithmName("2.16.840.1.101.3.4.2.2");
    public static final AlgorithmName SHA512 = new AlgorithmName("2.16.840.1.101.3.4.2.3");
    public static final AlgorithmName SHA224 = new AlgorithmName("2.16.840.1.101.3.4.2.4");

    private DigestObjectIdentifiers() {
    }
}
