package app.lazyfield;

import java.util.Arrays;

/** Stand-in for protobuf-lite's ByteString under its R8 name: immutable bytes; b is the empty one. */
public final class g_2 {
    public static final g_2 b = new g_2(new byte[0]);

    private final byte[] bytes;

    public g_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Arrays.equals(bytes, ((g_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
