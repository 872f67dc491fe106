package cf;

import java.nio.ByteBuffer;

/** Stand-in for Tink's AesCmacKey proto under the name R8 merged it into: version, tag size and key bytes from a simple layout. */
public final class CmacKeyProto {
    private final int version;
    private final KeyValue keyValue;
    private final Params params;

    private CmacKeyProto(int version, KeyValue keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    /** Reads the version and tag size (one int each), then the key bytes. */
    public static CmacKeyProto parseFrom(byte[] value, ParseRegistry registry) throws ProtoParseException {
        // Reads two big-endian ints and takes the rest as key bytes, where protobuf's parseFrom
        // reads tagged fields and parses empty input to defaults where this throws.
        if (value == null || value.length < 8) {
            throw new ProtoParseException("Truncated AesCmacKey");
        }
        ByteBuffer buffer = ByteBuffer.wrap(value);
        int version = buffer.getInt();
        int tagSize = buffer.getInt();
        byte[] key = new byte[buffer.remaining()];
        buffer.get(key);
        return new CmacKeyProto(version, new KeyValue(key), new Params(tagSize));
    }

    public int getVersion() {
        return version;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    /** The key's bytes. */
    public static final class KeyValue {
        private final byte[] bytes;

        KeyValue(byte[] bytes) {
            this.bytes = bytes;
        }

        public int size() {
            return bytes.length;
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }
    }

    /** The tag size. */
    public static final class Params {
        private final int tagSize;

        Params(int tagSize) {
            this.tagSize = tagSize;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
