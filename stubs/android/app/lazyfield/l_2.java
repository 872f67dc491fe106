package app.lazyfield;

/** Stand-in for protobuf-lite's ExtensionRegistryLite under its R8 name: a is the empty registry. */
public final class l_2 {
    private static final l_2 EMPTY = new l_2();

    private l_2() {
    }

    public static l_2 a() {
        return EMPTY;
    }
}
