package app.measurement;

/** Stand-in for protobuf-lite's Protobuf registry as GMS shades it: the generated message class. */
public final class SearchResult {
    public static final Class<?> messageClass = ProtoLiteBase.class;

    private SearchResult() {
    }
}
