package cf;

/** Stand-in for Tink's AesCmacParameters under the name R8 merged it into. */
public final class CmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final CmacVariant variant;

    CmacParameters(int keySizeBytes, int tagSizeBytes, CmacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
