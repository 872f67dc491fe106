package encoding;

/** Stand-in for an event payload encoder under the name the copies use. */
public interface PayloadEncoder {
    String encode(Object payload);
}
