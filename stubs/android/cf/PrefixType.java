package cf;

/** Stand-in for Tink's OutputPrefixType proto enum under the name R8 merged it into. */
public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int number() {
        return ordinal();
    }
}
