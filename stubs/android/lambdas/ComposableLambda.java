package lambdas;

/** Stand-in for Compose's ComposableLambda under the name the copies use. */
public interface ComposableLambda {
    Object invoke(Object target, Object composer, Object changed);
}
