package functions;

/** Stand-in for Kotlin's Function0 under the name R8 gave it. */
public interface Action {
    Object invoke();
}
