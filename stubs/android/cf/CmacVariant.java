package cf;

/** Stand-in for Tink's AesCmacParameters.Variant under the name R8 merged it into. */
public enum CmacVariant {
    TINK, LEGACY, NO_PREFIX, CRUNCHY
}
