package app.reactive;

/** Stand-in for RxJava's Consumer under the name the copies use. */
public interface ItemConsumer {
    void accept(Object value);
}
