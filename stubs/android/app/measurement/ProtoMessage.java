package app.measurement;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder as GMS shades it (an R8-merged internal). */
public interface ProtoMessage {
}
