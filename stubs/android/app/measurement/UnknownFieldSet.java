package app.measurement;

/** Stand-in for protobuf-lite's UnknownFieldSetLite as GMS shades it: DEFAULT is the shared empty set. */
public final class UnknownFieldSet {
    /**
     * Holds no fields in this stub, unlike protobuf-lite's set, which records tags and values.
     */
    public static final UnknownFieldSet DEFAULT = new UnknownFieldSet();

    private UnknownFieldSet() {
    }

    public static UnknownFieldSet create() {
        return new UnknownFieldSet();
    }
}
