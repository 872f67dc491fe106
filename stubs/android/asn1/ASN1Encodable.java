package asn1;

/** Stand-in for BouncyCastle's ASN1Encodable under the package R8 gave it: a value that has an ASN.1 form. */
public interface ASN1Encodable {
    ASN1Primitive toASN1Primitive();
}
