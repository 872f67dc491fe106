package app.crypto;

import app.crypto.proto.OutputPrefixType;

/** Stand-in for Tink's ProtoKeySerialization under the name the copies use. */
public class ProtoEncodedKey implements EncodedKey {
    public final String typeUrl;
    public final byte[] value;
    public final OutputPrefixType outputPrefixType;
    public final Integer keyId;

    /**
     * Unlike Tink, nothing checks that keyId is null for RAW and set for every other prefix.
     */
    public ProtoEncodedKey(String typeUrl, byte[] value, OutputPrefixType outputPrefixType, Integer keyId) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.keyId = keyId;
    }
}
