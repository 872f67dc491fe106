package keyspec;

import asn1.ASN1Primitive;

/** Stand-in for BouncyCastle's DERBitString holding an EC public point, under the name the copies use. */
public class EcPublicKeyValue extends ASN1Primitive {
    public final byte[] encodedPoint;

    public EcPublicKeyValue(byte[] encodedPoint) {
        this.encodedPoint = encodedPoint;
    }
}
