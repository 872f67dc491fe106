package cf;

/** Stand-in for protobuf's ExtensionRegistryLite as Tink shades it. */
public final class ParseRegistry {
    public static final ParseRegistry empty = new ParseRegistry();

    private ParseRegistry() {
    }
}
