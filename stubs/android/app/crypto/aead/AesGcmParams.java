package app.crypto.aead;

/** Stand-in for Tink's AesGcmParameters under the name the copies use. */
public final class AesGcmParams {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Variant variant;

    /**
     * There is no validation here, whereas Tink's builder rejects any key size other than 16, 24
     * or 32.
     */
    public AesGcmParams(Integer keySize, Integer ivSize, Integer tagSize, Variant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** How the key's output is prefixed. */
    public enum Variant {
        PREFIXED, LEGACY_PREFIXED, UNPREFIXED
    }
}
