package asn1;

/** Stand-in for BouncyCastle's ASN1OctetString under the package R8 gave it: its octets. */
public abstract class ASN1OctetString extends ASN1Primitive {
    public final byte[] octets;

    protected ASN1OctetString(byte[] octets) {
        // Takes null without the NullPointerException BouncyCastle throws.
        this.octets = octets;
    }
}
