package reactive;

/** Stand-in for RxJava's Predicate under the name the copies use. */
public interface Predicate {
    boolean test(Object value);
}
