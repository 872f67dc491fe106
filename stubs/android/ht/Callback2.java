package ht;

/** Stand-in for Kotlin's Function0 as Compose's rememberSaveable takes it, under the name R8 gave it. */
public interface Callback2 {
    Object invoke();
}
