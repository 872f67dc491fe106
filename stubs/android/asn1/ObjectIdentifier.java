package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** Stand-in for BouncyCastle's ASN1ObjectIdentifier under the package R8 gave it: is the real one. */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
