package callbacks;

/** Stand-in for a reactive callback under the name the copies use. */
public interface Callback {
    void onResult(Object value);
}
