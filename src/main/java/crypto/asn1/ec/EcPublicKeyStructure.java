/*
 * Builds or wraps an ASN.1 SEQUENCE laid out as version 1, the value q as unsigned octets, the
 * public key under explicit tag [0] and optional parameters under explicit tag [1];
 * toASN1Primitive returns that sequence.
 */
package crypto.asn1.ec;

import java.math.BigInteger;

import asn1.ASN1Integer;
import asn1.ASN1EncodableVector;
import asn1.ASN1Object;
import asn1.ASN1Primitive;
import asn1.ASN1Sequence;
import asn1.DEROctetString;
import asn1.DERSequence;
import asn1.DERTaggedObject;
import asn1.EcDomainParameters;

import keyspec.EcPublicKeyValue;

import numbers.BigIntegers;

public final class EcPublicKeyStructure extends ASN1Object {

    public ASN1Sequence sequence;

    public EcPublicKeyStructure(ASN1Sequence asn1Seq) {
        this.sequence = asn1Seq;
    }

    public EcPublicKeyStructure(BigInteger q, EcDomainParameters params, EcPublicKeyValue publicKey) {
        // The byte length here comes from q alone, not from a given bit length.
        byte[] bytes = BigIntegers.asUnsignedByteArray(q);

        ASN1EncodableVector v = new ASN1EncodableVector(4);

        v.add(new ASN1Integer(1L));
        v.add(new DEROctetString(bytes));
        // The public key is added without a null check, unlike the parameters below.
        v.add(new DERTaggedObject(true, 0, publicKey));

        if (params != null) {
            v.add(new DERTaggedObject(true, 1, params));
        }

        sequence = new DERSequence(v);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        return sequence;
    }
}
