package app.crypto.aead;

import java.security.GeneralSecurityException;

import app.keys.ParsedKey;
import app.secret.KeyMaterial;

/** Stand-in for Tink's AesGcmKey under the name the copies use. */
public final class AesGcmKey implements ParsedKey {
    public final AesGcmParams parameters;
    public final KeyMaterial keyMaterial;
    public final Integer keyId;

    AesGcmKey(AesGcmParams parameters, KeyMaterial keyMaterial, Integer keyId) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.keyId = keyId;
    }

    /** Builds a key; its size must match the parameters. */
    public static final class Builder {
        public AesGcmParams parameters;
        public KeyMaterial keyMaterial;
        public Integer keyId;

        public AesGcmKey build() throws GeneralSecurityException {
            // Only the sizes are checked; Tink's build also throws when keyId is missing for a
            // prefixed variant or given for UNPREFIXED.
            if (parameters == null || keyMaterial == null || parameters.keySize != keyMaterial.bytes.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            return new AesGcmKey(parameters, keyMaterial, keyId);
        }
    }
}
