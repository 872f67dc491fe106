package app.bytes;

/** Stand-in for Tink's SecretBytes under the name the copies use. */
public final class SecureBytes {
    private final byte[] data;

    private SecureBytes(byte[] data) {
        this.data = data;
    }

    public static SecureBytes copyOf(byte[] data) {
        return new SecureBytes(data.clone());
    }

    public int size() {
        return data.length;
    }
}
