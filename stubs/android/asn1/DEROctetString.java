package asn1;

/** Stand-in for BouncyCastle's DEROctetString under the package R8 gave it. */
public class DEROctetString extends ASN1OctetString {
    public DEROctetString(byte[] octets) {
        super(octets);
    }
}
