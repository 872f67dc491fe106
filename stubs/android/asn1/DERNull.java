package asn1;

/** Stand-in for BouncyCastle's DERNull under the package R8 gave it. */
public final class DERNull extends ASN1Primitive {
    public static final DERNull INSTANCE = new DERNull();

    private DERNull() {
    }
}
