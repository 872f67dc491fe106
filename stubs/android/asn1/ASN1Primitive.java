package asn1;

/** Stand-in for BouncyCastle's ASN1Primitive under the package R8 gave it: a value that is its own ASN.1 form. */
public abstract class ASN1Primitive extends ASN1Object {
    @Override
    public ASN1Primitive toASN1Primitive() {
        return this;
    }
}
