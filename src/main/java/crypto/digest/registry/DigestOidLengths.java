/*
 * A static initializer pairs digest algorithm names with their output sizes in bytes, covering
 * SHA-1, the SHA-2 and SHA3 families, BLAKE2s, BLAKE2b and RIPEMD-256. It also builds
 * AlgorithmIdentifier values for five of these names, each with an explicit DER NULL parameter.
 * The identifiers and the map are local to the initializer, which runs once, when the class is
 * first initialized.
 */
package crypto.digest.registry;

import java.util.HashMap;
import java.util.Map;

import oids.DigestObjectIdentifiers;

import x509.AlgorithmIdentifier;

import asn1.AlgorithmName;
import asn1.DERNull;

import blakeoids.Blake2sOids;

import digestoids.DigestOids;

import ripemdoids.RipeMdOids;

import nist.NistObjectIdentifiers;

public final class DigestOidLengths extends DigestLengthsBase {
     static {

        AlgorithmName sha1 = DigestObjectIdentifiers.SHA1;
         // DERNull.INSTANCE fills the parameters field with an explicit NULL rather than leaving
         // it absent.
         AlgorithmIdentifier algorithmIdentifierOne = new AlgorithmIdentifier(sha1, DERNull.INSTANCE);

        AlgorithmName sha256 = DigestObjectIdentifiers.SHA256;
         AlgorithmIdentifier algorithmIdentifierTwo = new AlgorithmIdentifier(sha256, DERNull.INSTANCE);

        AlgorithmName sha512 = DigestObjectIdentifiers.SHA512;
         AlgorithmIdentifier algorithmIdentifierThree = new AlgorithmIdentifier(sha512, DERNull.INSTANCE);

        AlgorithmName sha3With256 = NistObjectIdentifiers.SHA3_256;
         AlgorithmIdentifier algorithmIdentifierFour = new AlgorithmIdentifier(sha3With256, DERNull.INSTANCE);

        AlgorithmName sha3With512 = NistObjectIdentifiers.SHA3_512;
         AlgorithmIdentifier algorithmIdentifierFive = new AlgorithmIdentifier(sha3With512, DERNull.INSTANCE);
         // Digest output lengths in bytes, keyed by algorithm identifier.
         Map<AlgorithmName, Integer> oidMap = new HashMap<>();
        oidMap.put(sha1, 20);
         // These shared boxed values hold the sizes for 256-bit outputs (32 bytes) and 512-bit
         // outputs (64 bytes).
         Integer length32 = 32;
        oidMap.put(sha256, length32);
         Integer length64 = 64;
        oidMap.put(sha512, length64);
        // SHA-224 and SHA3-224 both map to 28 bytes (224 / 8), and SHA-384 and SHA3-384 both map
        // to 48 (384 / 8).
        oidMap.put(DigestObjectIdentifiers.SHA224, 28);
        oidMap.put(DigestObjectIdentifiers.SHA384, 48);
        oidMap.put(NistObjectIdentifiers.SHA3_224, 28);
        oidMap.put(sha3With256, length32);
        oidMap.put(NistObjectIdentifiers.SHA3_384, 48);
        oidMap.put(sha3With512, length64);
        // The BLAKE2 and RIPEMD entries follow the same rule of output bits divided by eight: 256
        // bits gives 32 bytes.
        oidMap.put(Blake2sOids.BLAKE2S_256, length32);
        oidMap.put(DigestOids.BLAKE2B_256, length32);
        oidMap.put(DigestOids.BLAKE2B_512, length64);
        oidMap.put(RipeMdOids.RIPEMD256, length32);
    }
}
