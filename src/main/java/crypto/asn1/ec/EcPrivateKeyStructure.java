/*
 * Wraps an ASN.1 SEQUENCE holding an elliptic-curve private key, either taken as given or built
 * from a key value. A built sequence holds version 1, then the key as a fixed-length octet string,
 * then an optional public key under explicit tag [0] and optional domain parameters under explicit
 * tag [1]. Readers take the key back from the second element and search the sequence for tagged
 * fields by number, and toASN1Primitive returns that same sequence for encoding.
 */
package crypto.asn1.ec;

import java.math.BigInteger;
import java.util.Enumeration;

import asn1.ASN1Encodable;
import asn1.ASN1EncodableVector;
import asn1.ASN1Integer;
import asn1.ASN1Object;
import asn1.ASN1OctetString;
import asn1.ASN1Primitive;
import asn1.ASN1Sequence;
import asn1.ASN1TaggedObject;
import asn1.DEROctetString;
import asn1.DERSequence;
import asn1.DERTaggedObject;
import asn1.EcDomainParameters;

import keyspec.EcPublicKeyValue;

import numbers.BigIntegers;

public final class EcPrivateKeyStructure extends ASN1Object {

    /**
     * Backing sequence; getBigInteger assumes its element 1 is an octet string holding the key.
     */
    public ASN1Sequence sequence;

    // Not usable: always throws.
    public EcPrivateKeyStructure() {
        throw null;
    }

    public EcPrivateKeyStructure(ASN1Sequence asn1Seq) {
        this.sequence = asn1Seq;
    }

    public EcPrivateKeyStructure(int orderBitLength, BigInteger key, EcDomainParameters parameters, EcPublicKeyValue publicKey) {

        // Pads the key to the byte length of the curve order, rounding bits up: a 256-bit order
        // gives (256 + 7) / 8 = 32 bytes, and a 521-bit order gives 66.
        byte[] bytes = BigIntegers.asUnsignedByteArray((orderBitLength + 7) / 8, key);

        ASN1EncodableVector v = new ASN1EncodableVector(4);

        v.add(new ASN1Integer(1L));
        v.add(new DEROctetString(bytes));

        // Optional fields are appended in tag order, [0] then [1], and each only when it is
        // non-null.
        if (publicKey != null) {
            v.add(new DERTaggedObject(true, 0, publicKey));
        }

        if (parameters != null) {
            v.add(new DERTaggedObject(true, 1, parameters));
        }

        sequence = new DERSequence(v);
    }

    /**
     * Returns an existing instance as is, wraps any other non-null input via
     * ASN1Sequence.getInstance, and returns null for null input.
     */
    public static EcPrivateKeyStructure getInstance(Object obj) {
        if (obj instanceof EcPrivateKeyStructure) {
            return (EcPrivateKeyStructure) obj;
        } else if (obj != null) {
            return new EcPrivateKeyStructure(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public final BigInteger getBigInteger() {
        final ASN1OctetString octs = (ASN1OctetString) sequence.getObjectAt(1);
        // Signum 1 reads the octets as unsigned, so a leading 0xFF byte still gives a positive
        // value.
        return new BigInteger(1, octs.octets);
    }

    /**
     * Linear scan that returns the inner object of the first tagged element whose tag number
     * matches, or null when none does.
     */
    public final ASN1Primitive getTaggedObject(int tagNo) {
        Enumeration sequenceEnum = sequence.getObjects();

        while (sequenceEnum.hasMoreElements()) {
            ASN1Encodable obj = (ASN1Encodable) sequenceEnum.nextElement();

            if (obj instanceof ASN1TaggedObject) {
                ASN1TaggedObject tag = (ASN1TaggedObject) obj;

                if (tag.tagNo == tagNo) {
                    return tag.getObject();
                }
            }
        }

        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return sequence;
    }
}
