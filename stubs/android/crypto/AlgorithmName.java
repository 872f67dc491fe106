package crypto;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** Stand-in for BouncyCastle's ASN1ObjectIdentifier under the name the copies use: is the real one. */
public class AlgorithmName extends ASN1ObjectIdentifier {
    public AlgorithmName(String identifier) {
        super(identifier);
    }
}
