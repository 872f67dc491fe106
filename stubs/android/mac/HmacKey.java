package mac;

import keys.Key;
import secret.SecretBytes;

/** Stand-in for Tink's HmacKey under the name the copies use. */
public final class HmacKey implements Key {
    public final HmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    HmacKey(HmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    /** Builds a key; its size must match the parameters. */
    public static final class Builder {
        public HmacParameters parameters;
        public SecretBytes keyBytes;
        public Integer idRequirement;

        public HmacKey build() throws java.security.GeneralSecurityException {
            // This skips Tink's check that idRequirement is set exactly when the variant needs
            // one.
            if (parameters == null || keyBytes == null || parameters.keySize != keyBytes.bytes.size()) {
                throw new java.security.GeneralSecurityException("Key size mismatch");
            }
            return new HmacKey(parameters, keyBytes, idRequirement);
        }
    }
}
