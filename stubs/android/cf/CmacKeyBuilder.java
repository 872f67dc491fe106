package cf;

import java.security.GeneralSecurityException;

import n5.CryptoKey;

/** Stand-in for Tink's AesCmacKey.Builder under the name R8 merged it into. */
public final class CmacKeyBuilder {
    public CmacParameters parameters;
    public byte[] keyBytes;
    public Integer idRequirement;

    public CryptoKey build() throws GeneralSecurityException {
        // Ignores idRequirement and variant, which Tink's builder checks against each other.
        if (parameters == null || keyBytes == null || parameters.keySizeBytes != keyBytes.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        return new CryptoKey() {
        };
    }
}
