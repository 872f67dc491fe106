package app.encoding;

/** Stand-in for datatransport's Encoding under the name the copies use. */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
