package hmacproto;

import java.nio.ByteBuffer;

import bytes.Bytes;
import protocol.ExtensionRegistry;
import protocol.InvalidProtocolException;

/** Stand-in for Tink's HmacKey proto under the name the copies use: version, key value, tag size and hash read from a simple layout. */
public final class HmacKeyProto {
    private final int version;
    private final Bytes keyValue;
    private final Params params;

    private HmacKeyProto(int version, Bytes keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    /** Reads version, hash, tag size (one int each) and then the key bytes. */
    public static HmacKeyProto parseFrom(Bytes value, ExtensionRegistry registry) throws InvalidProtocolException {
        // The registry is ignored and no protobuf is parsed, unlike Tink; ByteBuffer reads
        // big-endian, so exactly 12 bytes give version, hash, tag size and an empty key.
        byte[] data = value.toByteArray();
        if (data.length < 12) {
            throw new InvalidProtocolException("Truncated HmacKey");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int version = buffer.getInt();
        int hash = buffer.getInt();
        int tagSize = buffer.getInt();
        byte[] key = new byte[buffer.remaining()];
        buffer.get(key);
        return new HmacKeyProto(version, Bytes.copyFrom(key), new Params(hash, tagSize));
    }

    public int getVersion() {
        return version;
    }

    public Bytes getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    /** The hash and tag size. */
    public static final class Params {
        private final int hash;
        private final int tagSize;

        Params(int hash, int tagSize) {
            this.hash = hash;
            this.tagSize = tagSize;
        }

        public int getHash() {
            return hash;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
