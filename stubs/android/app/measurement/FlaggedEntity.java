package app.measurement;

/** Stand-in for protobuf-lite's ExtensionSchema as GMS shades it: the extensions of messages. */
public abstract class FlaggedEntity {
    public abstract boolean hasExtensions(BuildableMessage defaultInstance);

    public abstract Object getExtensions(Object message);

    public abstract void makeImmutable(Object message);
}
