package flags;

/** Stand-in for a set of boolean flags under the name the copies use. */
public final class FlagSet {
    private FlagSet() {
    }

    /** Reads flags by index. */
    public interface Reader {
        Boolean flagAt(int index);
    }
}
