package http;

/** Stand-in for OkHttp's HttpUrl under the name the copies use. */
public final class Url {
    public final String value;

    public Url(String value) {
        // Kept as given, unlike HttpUrl, which parses the text and rejects malformed URLs.
        this.value = value;
    }
}
