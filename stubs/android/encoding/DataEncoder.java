package encoding;

/** Stand-in for Firebase's DataEncoder under the name the copies use. */
public interface DataEncoder {
    String encode(Object value);
}
