package transport;

/** Stand-in for datatransport's Transformer under the name the copies use. */
public interface Transformer {
    Object apply(Object input);
}
