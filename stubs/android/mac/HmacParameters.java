package mac;

/** Stand-in for Tink's HmacParameters under the name the copies use. */
public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final String hashType;
    public final String variant;

    HmacParameters(int keySize, int tagSize, String hashType, String variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }

    /** Builds parameters; sizes must be set. */
    public static final class Builder {
        public Integer keySize;
        public Integer tagSize;
        public String hashType;
        public String variant;

        public HmacParameters build() throws java.security.GeneralSecurityException {
            // Tink also rejects keys under 16 bytes and tag sizes outside each hash's range.
            if (keySize == null || tagSize == null || hashType == null || variant == null) {
                throw new java.security.GeneralSecurityException("HMAC parameters are not complete");
            }
            return new HmacParameters(keySize, tagSize, hashType, variant);
        }
    }
}
