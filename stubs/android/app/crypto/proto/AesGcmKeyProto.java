package app.crypto.proto;

import java.nio.ByteBuffer;

import app.protobuf.ExtensionRegistry;
import app.protobuf.ProtoParseException;

/** Stand-in for Tink's AesGcmKey proto under the name the copies use: a version and the key bytes from a simple layout. */
public final class AesGcmKeyProto {
    private final int version;
    private final KeyValue keyValue;

    private AesGcmKeyProto(int version, KeyValue keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    /** Reads the version (one int), then the key bytes. */
    public static AesGcmKeyProto parseFrom(byte[] value, ExtensionRegistry registry) throws ProtoParseException {
        if (value == null || value.length < 4) {
            throw new ProtoParseException("Truncated AesGcmKey");
        }
        // Reads a big-endian int, then takes every remaining byte as the key, and ignores the
        // registry; the real parseFrom decodes protobuf wire format. For example, 00 00 00 01 AB
        // CD gives version 1 with a 2-byte key.
        ByteBuffer buffer = ByteBuffer.wrap(value);
        int version = buffer.getInt();
        byte[] key = new byte[buffer.remaining()];
        buffer.get(key);
        return new AesGcmKeyProto(version, new KeyValue(key));
    }

    public int getVersion() {
        return version;
    }

    public KeyValue getKeyValue() {
        return keyValue;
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
}
