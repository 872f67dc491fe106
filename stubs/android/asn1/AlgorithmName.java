package asn1;

/** Stand-in for BouncyCastle's ASN1ObjectIdentifier under the name the copies use: a dotted OID. */
public class AlgorithmName extends ASN1Primitive {
    public final String id;

    public AlgorithmName(String id) {
        // No check of the dotted form, which BouncyCastle's identifier validates.
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlgorithmName && id.equals(((AlgorithmName) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
