package secret;

import bytes.Bytes;

/** Stand-in for Tink's SecretBytes under the name the copies use. */
public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
