package messaging;

/** Stand-in for a callable under the name the copies use. */
public interface ResultSource {
    Object compute() throws Exception;
}
