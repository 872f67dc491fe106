package app.reactive;

/** Stand-in for RxJava's Predicate under the name the copies use. */
public interface ItemPredicate {
    boolean test(Object value);
}
