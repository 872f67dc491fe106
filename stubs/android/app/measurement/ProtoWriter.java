package app.measurement;

/** Stand-in for protobuf-lite's Writer as GMS shades it. */
public class ProtoWriter {
}
