package app.lazyfield;

/** Stand-in for protobuf-lite's MessageLite under its R8 name: e serializes the message. */
public interface m0_2 extends n0_2 {
    g_2 e();
}
