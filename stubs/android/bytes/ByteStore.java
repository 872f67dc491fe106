package bytes;

import java.io.ByteArrayOutputStream;

/** Stand-in for okio's Buffer under the name the copies use: bytes written, read back as a snapshot. */
public class ByteStore extends ByteArrayOutputStream {
    public ByteData snapshot() {
        return new ByteData(toByteArray());
    }
}
