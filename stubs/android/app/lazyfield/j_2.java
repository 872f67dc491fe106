package app.lazyfield;

import java.io.ByteArrayOutputStream;

/** Stand-in for protobuf-lite's Writer under its R8 name: the bytes written. */
public class j_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
}
