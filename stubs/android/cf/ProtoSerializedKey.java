package cf;

/** Stand-in for Tink's ProtoKeySerialization under the name R8 merged it into. */
public class ProtoSerializedKey implements SerializedKey {
    public final String typeUrl;
    public final byte[] value;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    /**
     * Checks nothing, where Tink's ProtoKeySerialization rejects an idRequirement at odds with the
     * prefix type.
     */
    public ProtoSerializedKey(String typeUrl, byte[] value, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
