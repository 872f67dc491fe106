package asn1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for BouncyCastle's ASN1EncodableVector under the package R8 gave it: the elements of a sequence being built. */
public class ASN1EncodableVector {
    public final List<ASN1Encodable> elements;

    public ASN1EncodableVector(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public void add(ASN1Encodable element) {
        // Accepts null, where BouncyCastle's vector throws NullPointerException.
        elements.add(element);
    }
}
