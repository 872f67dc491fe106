package asn1;

/** Stand-in for BouncyCastle's X9ECParameters under the name the copies use: the named curve's identifier. */
public class EcDomainParameters extends ASN1Object {
    public final AlgorithmName curve;

    public EcDomainParameters(AlgorithmName curve) {
        this.curve = curve;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Gives the curve identifier itself, not the full parameter sequence that X9ECParameters
        // encodes.
        return curve;
    }
}
