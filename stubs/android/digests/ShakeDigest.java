package digests;

/** Stand-in for BouncyCastle's SHAKEDigest under the package R8 gave it: its name at a strength. */
public class ShakeDigest {
    public final int bitLength;

    /**
     * Unchecked; BouncyCastle accepts only 128 or 256.
     */
    public ShakeDigest(int bitLength) {
        this.bitLength = bitLength;
    }

    public String getAlgorithmName() {
        return "SHAKE" + bitLength;
    }
}
