package app.measurement;

/** Stand-in for a GMS measurement string-value message under the name R8 merged it into. */
public final class TabLayoutBinding extends ProtoLiteBase {
    private static final TabLayoutBinding DEFAULT_INSTANCE = new TabLayoutBinding();

    private String value = "";

    public static TabLayoutBinding getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getValue() {
        return value;
    }

    @Override
    public Object invokeMethod(int method) {
        switch (method) {
            case 4:
                return new TabLayoutBinding();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
