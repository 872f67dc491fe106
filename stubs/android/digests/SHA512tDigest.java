package digests;

/** Stand-in for BouncyCastle's SHA512tDigest under the package R8 gave it: SHA-512 truncated to the given bits. */
public class SHA512tDigest {
    public final int bitLength;

    /**
     * Unchecked; BouncyCastle rejects 384, 512 and up, and non-multiples of 8.
     */
    public SHA512tDigest(int bitLength) {
        this.bitLength = bitLength;
    }

    public String getAlgorithmName() {
        return "SHA-512/" + bitLength;
    }
}
