/*
 * Defines a lite protocol-buffer-style message holding a name, a kind number, an enabled flag and
 * a list of entries, with presence bits recording which scalar fields were set. One default
 * instance is built and registered in the static block. The overridden invokeMethod is the
 * dispatch point that hands out that instance, fresh instances, a builder and the field schema.
 */
package app.measurement;

import app.common.EnumMapping;

public final class ConfigMessage extends ProtoLiteBase implements ProtoMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private boolean enabled;
    private ProtoList entries;
    private int kindNumber;
    private String name;
    /**
     * Bit 1 marks kindNumber, bit 2 marks name and bit 4 marks enabled as present, as tested by
     * the has methods.
     */
    private int presenceBits;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    /**
     * Starts name at the empty string and entries at the shared empty list, so a fresh instance
     * returns non-null values from getName and getEntries.
     */
    public ConfigMessage() {
        name = "";
        entries = ProtoLists.EMPTY_LIST;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int i) {
        // Dispatches on i - 1: i = 1 yields the byte 1, i = 3 the schema info, i = 4 a new
        // message, i = 5 a builder and i = 6 the shared default, while i = 2 and any other value
        // yield null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigKindVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getEntryCount() {
        return entries.size();
    }

    public static ConfigMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasName() {
        return (presenceBits & 2) != 0;
    }

    public final boolean hasKindNumber() {
        return (presenceBits & 1) != 0;
    }

    /**
     * Reads kindNumber even when hasKindNumber is false, so an unset kind still goes through
     * EnumMapping.
     */
    public final int getKind() {
        int kind = EnumMapping.fromNumber(kindNumber);
        // An unrecognised number falls back to 1.
        return kind == 0 ? 1 : kind;
    }

    public final String getName() {
        return name;
    }

    public final ProtoList getEntries() {
        return entries;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasEnabled() {
        return (presenceBits & 4) != 0;
    }
}
