package app.measurement;

/** Stand-in for protobuf-lite's UnknownFieldSchema as GMS shades it: the unknown fields of messages. */
public abstract class UnknownFieldSchema {
    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract Object merge(Object destination, Object source);

    public abstract int getSerializedSize(Object fields);

    public abstract void makeImmutable(Object message);
}
