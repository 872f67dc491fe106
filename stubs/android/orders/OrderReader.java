package orders;

/** Stand-in for the event type a datatransport transport sends, under the name the copies use. */
public class OrderReader {
}
