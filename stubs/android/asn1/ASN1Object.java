package asn1;

/** Stand-in for BouncyCastle's ASN1Object under the package R8 gave it. */
public abstract class ASN1Object implements ASN1Encodable {
}
