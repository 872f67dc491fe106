package ht;

/** Stand-in for Kotlin's Function1 under the name R8 gave it. */
public interface Callback1 {
    Object invoke(Object argument);
}
