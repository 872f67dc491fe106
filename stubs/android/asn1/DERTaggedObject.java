package asn1;

/** Stand-in for BouncyCastle's DERTaggedObject under the package R8 gave it. */
public class DERTaggedObject extends ASN1TaggedObject {
    public DERTaggedObject(boolean explicit, int tagNo, ASN1Encodable obj) {
        super(explicit, tagNo, obj);
    }
}
