package app.measurement;

/** Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage as GMS shades it. */
public abstract class ExtendableMessage extends ProtoLiteBase {
}
