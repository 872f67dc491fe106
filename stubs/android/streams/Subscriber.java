package streams;

/** Stand-in for a reactive subscriber under the name the copies use. */
public interface Subscriber {
    void onSubscribe(Object subscription);
}
