package asn1;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** Stand-in for BouncyCastle's ASN1Sequence under the package R8 gave it: an ordered list of elements. */
public abstract class ASN1Sequence extends ASN1Primitive {
    public final List<ASN1Encodable> elements;

    protected ASN1Sequence(List<ASN1Encodable> elements) {
        this.elements = elements;
    }

    public static ASN1Sequence getInstance(Object obj) {
        if (obj instanceof ASN1Sequence) {
            return (ASN1Sequence) obj;
        }
        if (obj instanceof ASN1Encodable) {
            ASN1Primitive primitive = ((ASN1Encodable) obj).toASN1Primitive();
            if (primitive instanceof ASN1Sequence) {
                return (ASN1Sequence) primitive;
            }
        }
        // Null reaches this line and throws NullPointerException, and byte arrays are refused,
        // whereas BouncyCastle returns null for null and parses encoded bytes.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public ASN1Encodable getObjectAt(int index) {
        return elements.get(index);
    }

    public Enumeration<ASN1Encodable> getObjects() {
        return Collections.enumeration(elements);
    }

    public int size() {
        return elements.size();
    }
}
