package bd;

/** Stand-in for a task failure listener under the name R8 merged it into. */
public interface ResultListener {
    void onFailure(Exception exception);
}
