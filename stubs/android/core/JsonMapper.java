package core;

/** Stand-in for the Facebook SDK's data-processing options under the name the copies use: not restricted here. */
public final class JsonMapper {
    public static final JsonMapper instance = new JsonMapper();

    private JsonMapper() {
    }

    public static boolean isRestricted() {
        return false;
    }
}
