/*
 * Defines a second lite message with label and value strings, a SubConfig field and presence bits.
 * It follows the same pattern: a default instance registered in the static block and invokeMethod
 * dispatch for instances, the builder and the schema.
 */
package app.measurement;

public final class ConfigSubMessage extends ProtoLiteBase implements ProtoMessage {
    private static final ConfigSubMessage DEFAULT_INSTANCE;
    private String label;
    private int presenceBits;
    private SubConfig subConfig;
    private String value;

    static {
        ConfigSubMessage configSubMessage = new ConfigSubMessage();
        DEFAULT_INSTANCE = configSubMessage;
        registerDefaultInstance(ConfigSubMessage.class, configSubMessage);
    }

    /**
     * subConfig is left null; only the two strings get empty defaults.
     */
    public ConfigSubMessage() {
        label = "";
        value = "";
    }

    public static ConfigSubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int i) {
        // Uses the same codes as ConfigMessage, but i = 5 returns a SubConfigBuilder.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ConfigSubMessage();
            case 4:
                return new SubConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
