package futures;

/** Stand-in for AndroidX's AbstractFuture under the name the copies use: its value. */
public class FutureBase {
    public volatile Object value;

    /** The value of a cancelled future. */
    public static final class Cancellation {
    }
}
