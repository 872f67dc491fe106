package ht;

/**
 * Stand-in for Kotlin's Function0 under the name R8 gave it: as Compose's rememberSaveable takes it
 * (raw), and as the callback type that the Stripe Terminal SDK copy names (typed).
 */
public interface Callback2<T> {
    T invoke();
}
