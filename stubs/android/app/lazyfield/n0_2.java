package app.lazyfield;

/** Stand-in for protobuf-lite's MessageLiteOrBuilder under its R8 name: k is the default instance of the message type. */
public interface n0_2 {
    m0_2 k();
}
