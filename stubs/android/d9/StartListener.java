package d9;

/** Stand-in for a start listener under the name R8 merged it into. */
public interface StartListener {
    void onStart();
}
