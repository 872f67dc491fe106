package asn1;

import java.util.ArrayList;

/** Stand-in for BouncyCastle's DERSequence under the package R8 gave it. */
public class DERSequence extends ASN1Sequence {
    public DERSequence(ASN1EncodableVector vector) {
        super(new ArrayList<>(vector.elements));
    }
}
