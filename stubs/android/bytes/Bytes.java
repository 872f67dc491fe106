package bytes;

/** Stand-in for Tink's Bytes under the name the copies use: an immutable copy of bytes. */
public final class Bytes {
    /**
     * No equals here, so equal contents compare unequal, unlike Tink's Bytes.
     */
    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data.clone();
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(data);
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public int size() {
        return data.length;
    }
}
