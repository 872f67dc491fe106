package app.measurement;

/** Stand-in for protobuf-lite's MessageLite as GMS shades it (an R8-merged internal): makes a builder. */
public interface BuildableMessage {
    MessageBuilder newBuilder();
}
