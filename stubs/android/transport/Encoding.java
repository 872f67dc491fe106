package transport;

/** Stand-in for datatransport's Encoding under the name the copies use. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
