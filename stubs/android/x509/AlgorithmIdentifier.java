/*
 * BouncyCastle's AlgorithmIdentifier is an ASN1Object that encodes itself; this one only holds the
 * two values.
 */
package x509;

import asn1.ASN1Encodable;
import asn1.AlgorithmName;

/** Stand-in for BouncyCastle's AlgorithmIdentifier under the package R8 gave it: an algorithm and its parameters. */
public class AlgorithmIdentifier {
    public final AlgorithmName algorithm;
    public final ASN1Encodable parameters;

    public AlgorithmIdentifier(AlgorithmName algorithm, ASN1Encodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }
}
