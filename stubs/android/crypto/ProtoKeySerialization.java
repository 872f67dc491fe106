package crypto;

import bytes.Bytes;

/** Stand-in for Tink's ProtoKeySerialization under the name the copies use. */
public class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final Bytes value;
    public final int outputPrefixType;
    public final Integer idRequirement;

    /**
     * Unlike Tink's create, no idRequirement check against outputPrefixType here.
     */
    public ProtoKeySerialization(String typeUrl, Bytes value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
