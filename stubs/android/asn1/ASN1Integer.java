package asn1;

import java.math.BigInteger;

/** Stand-in for BouncyCastle's ASN1Integer under the package R8 gave it. */
public class ASN1Integer extends ASN1Primitive {
    public final BigInteger value;

    public ASN1Integer(long value) {
        this.value = BigInteger.valueOf(value);
    }
}
