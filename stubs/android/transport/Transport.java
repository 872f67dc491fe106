package transport;

/** Stand-in for datatransport's Transport under the name the copies use. */
public interface Transport<T> {
}
