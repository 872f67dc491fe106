package app.measurement;

/** Stand-in for a GMS measurement flag holder (an R8-merged internal): the version flag's value. */
public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    private FlagHolder() {
    }

    public Entry get() {
        return new Entry();
    }

    /** A flag entry. */
    public static final class Entry {
        public Object value() {
            return "";
        }
    }
}
