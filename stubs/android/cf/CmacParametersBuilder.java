package cf;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesCmacParameters.Builder under the name R8 merged it into: 16- or 32-byte keys, 10- to 16-byte tags. */
public final class CmacParametersBuilder {
    private Integer keySizeBytes;
    private Integer tagSizeBytes;
    public CmacVariant variant;

    public CmacParametersBuilder setKeySizeBytes(int size) throws GeneralSecurityException {
        if (size != 16 && size != 32) {
            throw new java.security.InvalidAlgorithmParameterException("Invalid key size " + size);
        }
        keySizeBytes = size;
        return this;
    }

    public CmacParametersBuilder setTagSizeBytes(int size) throws GeneralSecurityException {
        if (size < 10 || size > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + size);
        }
        tagSizeBytes = size;
        return this;
    }

    public CmacParameters build() throws GeneralSecurityException {
        // One message for any missing field, where Tink names the one not set.
        if (keySizeBytes == null || tagSizeBytes == null || variant == null) {
            throw new GeneralSecurityException("AES-CMAC parameters are not complete");
        }
        return new CmacParameters(keySizeBytes, tagSizeBytes, variant);
    }
}
