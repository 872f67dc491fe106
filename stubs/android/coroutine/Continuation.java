package coroutine;

/** Stand-in for Kotlin's Continuation under the name the copies use. */
public interface Continuation {
    void resumeWith(Object result);
}
