package bytes;

import java.nio.charset.Charset;

/** Stand-in for okio's ByteString under the name the copies use. */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public String toText(Charset charset) {
        return new String(bytes, charset);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
