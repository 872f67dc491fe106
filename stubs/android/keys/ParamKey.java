package keys;

/** Stand-in for a typed parameter key under the name the copies use. */
public final class ParamKey {
    public final String name;

    public ParamKey(String name) {
        this.name = name;
    }
}
