package asn1;

/** Stand-in for BouncyCastle's ASN1TaggedObject under the package R8 gave it: a tag number and the tagged value. */
public abstract class ASN1TaggedObject extends ASN1Primitive {
    public final boolean explicit;
    public final int tagNo;
    public final ASN1Encodable obj;

    protected ASN1TaggedObject(boolean explicit, int tagNo, ASN1Encodable obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public ASN1Primitive getObject() {
        return obj.toASN1Primitive();
    }
}
