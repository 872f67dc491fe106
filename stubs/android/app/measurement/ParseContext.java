package app.measurement;

/** Stand-in for protobuf-lite's ArrayDecoders.Registers as GMS shades it. */
public class ParseContext {
}
