package cf;

/** Stand-in for Tink's AesCmacProtoSerialization under the name R8 merged it into. */
public final class CmacSerializations {
    public static final KeyParser parametersParser = new KeyParser("type.googleapis.com/google.crypto.tink.AesCmacKey");

    private CmacSerializations() {
    }
}
